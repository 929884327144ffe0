/*
 * Maps one agent inside agentVo: nickname, nature code, phone, an address in two parts and a share
 * proportion. The body names the agent to fetch by its id.
 */
package com.torrirel.rongdu.model;

/**
 * Reply with one subordinate agent. nature "0" personal, "1" enterprise.
 */
public class SubordinateDetailsModel {
    private AgentVoBean agentVo;

    public AgentVoBean getAgentVo() {
        return agentVo;
    }

    public static class AgentVoBean {
        private String nickname;
        /**
         * Kept as a string code rather than an enum, so any value the server sends passes through
         * unchanged.
         */
        private String nature;
        private String phone;
        private String address;
        private String addressDetail;
        /**
         * Text as received; nothing here parses it into a number.
         */
        private String shareMoneyProportion;

        public String getNickname() {
            return nickname;
        }

        public String getNature() {
            return nature;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public String getShareMoneyProportion() {
            return shareMoneyProportion;
        }
    }

    /**
     * Request body, written by Jackson through its getters.
     */
    public static class body {
        /**
         * Null until setAgentId is called.
         */
        private String agentId;

        public String getAgentId() {
            return agentId;
        }

        public void setAgentId(String agentId) {
            this.agentId = agentId;
        }
    }
}
