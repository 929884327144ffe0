/*
 * Holds the clerk list of one shop; each clerk has a head image, a nickname and an id, all strings
 * with getters only.
 */
package com.torrirel.rongdu.model;

import java.util.List;

/**
 * Reply with the shop's clerks.
 */
public class DianyuanModel {
    private List<ShopClerkVoListBean> shopClerkVoList;

    public List<ShopClerkVoListBean> getShopClerkVoList() {
        return shopClerkVoList;
    }

    public static class ShopClerkVoListBean {
        private String headImg;
        private String nickName;
        /**
         * The clerk id is kept as a string, exactly as sent.
         */
        private String shopClerkId;

        public String getHeadImg() {
            return headImg;
        }

        public String getNickName() {
            return nickName;
        }

        public String getShopClerkId() {
            return shopClerkId;
        }
    }
}
