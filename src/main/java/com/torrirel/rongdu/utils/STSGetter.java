package com.torrirel.rongdu.utils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;

/**
 * Credentials for OssServiceUtil's OSS client. The app's server hands out no STS tokens: its
 * GET_BUCKET_INFO gives a signed form policy, and the screens upload with that through
 * UploadUtil. So this provider gives the client a plain, empty token, good for an hour; a bucket
 * refuses uploads made with it, and OssServiceUtil logs the refusal.
 */
public class STSGetter extends OSSFederationCredentialProvider {

    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        long expiration = System.currentTimeMillis() / 1000 + 3600;
        return new OSSFederationToken("", "", "", expiration);
    }
}
