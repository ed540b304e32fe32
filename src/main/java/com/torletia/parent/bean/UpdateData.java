/*
 * Lombok @Data generates getters, setters, equals, hashCode and toString for these version-check
 * fields; forceUpdate is boxed and can be null.
 */
package com.torletia.parent.bean;

import lombok.Data;

@Data
public class UpdateData {

    // 最低允许使用的版本
    public String allowLowestVersion;
    // 下载地址
    public String downloadUrl;
    // 描述
    public String description;
    // 强制升级标志
    public Integer forceUpdate;
    // 最新版本
    public String version;

}
