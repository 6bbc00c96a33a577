/*
 * Integer scan type constants, kept only in source. ScanManager compares against the photo, video
 * and audio values to pick rules and checks.
 */
package app.picturecache;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ScanTypes {
    int TYPE_PHOTO = 1;
    int TYPE_VIDEO = 2;
    int TYPE_AUDIO = 3;
    int TYPE_DOCUMENT = 4;
    int TYPE_ARCHIVE = 5;
    int TYPE_APK = 6;
    int TYPE_SMS = 7;
    int TYPE_CONTACT = 8;
    int TYPE_SYSTEM = 9;
    int TYPE_OTHER = 10;
}
