/*
 * Lists purchasable options under a status code and message, each option pairing an item count and
 * its unit with a price and its money unit.
 */
package com.torletia.parent.bean;

import java.util.List;

import lombok.Data;

@Data
public class AwardBeanConfig {

    /**
     * code : 0
     * msg : 获取数据成功
     * data : [{"aiDouNum":200,"aiDouUnit":"个","moneyUnit":"元","payManoy":0.02},{"aiDouNum":68000,"aiDouUnit":"个","moneyUnit":"元","payManoy":6.8},{"aiDouNum":650000,"aiDouUnit":"个","moneyUnit":"元","payManoy":65}]
     */

    public String code;
    public String msg;
    public List<DataList> data;

    @Data
    public class DataList {
        /**
         * aiDouNum : 200
         * aiDouUnit : 个
         * moneyUnit : 元
         * payManoy : 0.02
         */

        public int aiDouNum;
        public String aiDouUnit;
        public String moneyUnit;
        /**
         * A double, which matches fractional sample prices such as 0.02.
         */
        public double payManoy;
    }
}
