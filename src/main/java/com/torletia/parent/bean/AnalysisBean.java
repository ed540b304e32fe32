/*
 * Holds one user's ability analysis: a user summary, a list of weaker abilities, grouped ability
 * lists that each carry their own text, an overall analysis string and a recommendation block.
 * Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.torletia.parent.bean;

import java.util.List;

import lombok.Data;

@Data
public class AnalysisBean {

    /**
     * user : {"userName":"string","analyze":"string"}
     * weakerAbility : [{"abilityType":"string","score":0}]
     * variousAbilities : [{"analyze":"string","ability":[{"abilityType":"string","score":0}]}]
     * analyze : string
     * recommend : {"isActivation":0,"linkUrl":"string","shareTitle":"string","picUrl":"string","textContent":"string"}
     */

    private AnalysisUser user;
    private List<FilterBean> weakerAbility;
    private List<VariousAbilities> variousAbilities;
    private String analyze;
    private Recommend recommend;

    @Data
    public static class VariousAbilities {
        /**
         * analyze : string
         * ability : [{"abilityType":"string","score":0}]
         */

        private String analyze;
        /**
         * Uses the same element type as weakerAbility, so entries from either list can be handled
         * alike.
         */
        private List<FilterBean> ability;

    }
}
