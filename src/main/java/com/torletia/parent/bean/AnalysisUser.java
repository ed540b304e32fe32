/*
 * Lombok-generated accessors carry a user's name, avatar and analysis text.
 */
package com.torletia.parent.bean;

import lombok.Data;

@Data
public class AnalysisUser {
    private String userName;
    private String analyze;
    private String avatar;
}
