/*
 * Keeps the user's name, phone and user type text one level down in userInfoVo, as the reply nests
 * them. getUserInfoVo returns null when the reply lacks that object.
 */
package com.torrirel.rongdu.model;

/**
 * Reply with the signed-in user's details.
 */
public class PersonInfoModel {
    private UserInfoVoBean userInfoVo;

    public UserInfoVoBean getUserInfoVo() {
        return userInfoVo;
    }

    public static class UserInfoVoBean {
        private String name;
        private String phone;
        private String userTypeStr;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getUserTypeStr() {
            return userTypeStr;
        }
    }
}
