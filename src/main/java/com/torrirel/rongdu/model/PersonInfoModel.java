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

        public String getName() {
            return name;
        }
    }
}
