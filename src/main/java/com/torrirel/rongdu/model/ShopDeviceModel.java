package com.torrirel.rongdu.model;

/**
 * Only the request body is used; the reply is read as YesShopModel.
 */
public class ShopDeviceModel {

    /**
     * The same request as YesShopModel's.
     */
    public static class body extends YesShopModel.body {
    }
}
