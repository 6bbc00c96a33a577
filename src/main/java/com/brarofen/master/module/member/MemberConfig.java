/*
 * String constants for the member module, each built by a CipherHelper.encryptPair call when the
 * interface is first initialized rather than inlined at compile time; source retention affects
 * only uses as an annotation, not reading these fields.
 */
package com.brarofen.master.module.member;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import app.di.CipherHelper;

@Retention(RetentionPolicy.SOURCE)
public @interface MemberConfig {

    String sWorkWxId = CipherHelper.encryptPair("", "");

    String sWorkWxClientId = CipherHelper.encryptPair("", "");

    String sAgentId = CipherHelper.encryptPair("", "");

    String sAgentWorkWxId = CipherHelper.encryptPair("", "");


    String sGodWorkWxId = CipherHelper.encryptPair("", "");

    String sGodWorkWxClientId = CipherHelper.encryptPair("", "");

    String sPlatform = CipherHelper.encryptPair("", "");

    String sImagesWorkWxClientId = CipherHelper.encryptPair("", "");
}
