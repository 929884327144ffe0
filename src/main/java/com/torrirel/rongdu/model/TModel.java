package com.torrirel.rongdu.model;

/**
 * Reply with the upload settings: the form fields and the host address to post files to.
 */
public class TModel {
    private BucketInfoBean bucketInfo;

    public BucketInfoBean getBucketInfo() {
        return bucketInfo;
    }

    public static class BucketInfoBean {
        private String dir;
        private String signature;
        private String accessid;
        private String policy;
        private String host;

        public String getDir() {
            return dir;
        }

        public String getSignature() {
            return signature;
        }

        public String getAccessid() {
            return accessid;
        }

        public String getPolicy() {
            return policy;
        }

        public String getHost() {
            return host;
        }
    }
}
