/*
 * Models a default-address lookup response: a status code and message, plus a Data object holding
 * a has-address flag and one AddressInfo record. Data and AddressInfo are inner classes, so each
 * instance is tied to an enclosing DefaultAddress. The three toString methods chain, so printing
 * the outer object prints the whole tree. Nothing here checks that hasAddress agrees with whether
 * addressInfo is set.
 */
package com.torletia.parent.bean;

public class DefaultAddress {

    /**
     * rspCode : SUCCESS
     * rspMsg : null
     */

    public Data data;
    /**
     * rspCode and rspMsg are private and have no accessors, so outside this class their values are
     * visible only through toString.
     */
    private String rspCode;
    private String rspMsg;

    @Override
    public String toString() {
        // String concatenation turns a null field into the text null, so a response with no data
        // prints data=null instead of throwing.
        return "DefaultAddress{" +
                "rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Data is a non-static inner class, so creating one needs an enclosing DefaultAddress
     * instance; a plain new Data() from outside will not compile.
     */
    public class Data {
        /**
         * hasAddress : true
         */

        public AddressInfo addressInfo;
        public boolean hasAddress;

        public AddressInfo getAddressInfo() {
            return addressInfo;
        }

        public boolean isHasAddress() {
            return hasAddress;
        }

        public void setAddressInfo(AddressInfo addressInfo) {
            this.addressInfo = addressInfo;
        }

        public void setHasAddress(boolean hasAddress) {
            this.hasAddress = hasAddress;
        }

        @Override
        public String toString() {
            // addressInfo is printed through its own toString, which nests the address fields
            // inside this output.
            return "Data{" +
                    "hasAddress=" + hasAddress +
                    ", addressInfo=" + addressInfo +
                    '}';
        }
    }

    /**
     * AddressInfo is also a non-static inner class; isDefault is an int flag, shown as 1 in the
     * sample above.
     */
    public class AddressInfo {
        /**
         * addressId : 3
         * isDefault : 1
         */

        public int addressId;
        public int isDefault;
        public String userAddress;
        public String userName;
        public String userPhone;

        public int getAddressId() {
            return addressId;
        }


        public int getIsDefault() {
            return isDefault;
        }


        public String getUserAddress() {
            return userAddress;
        }

        public String getUserName() {
            return userName;
        }


        public String getUserPhone() {
            return userPhone;
        }


        public void setAddressId(int addressId) {
            this.addressId = addressId;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }


        public void setUserAddress(String userAddress) {
            this.userAddress = userAddress;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }


        @Override
        public String toString() {
            return "AddressInfo{" +
                    "addressId=" + addressId +
                    ", isDefault=" + isDefault +
                    ", userName='" + userName + '\'' +
                    ", userPhone='" + userPhone + '\'' +
                    ", userAddress='" + userAddress + '\'' +
                    '}';
        }
    }

}
