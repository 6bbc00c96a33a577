/*
 * Holds one post as read from JSON by Gson, with each field bound to the key in its SerializedName
 * annotation and also reachable through plain getters and setters. All values, including
 * createTime and images, stay as the strings received, and nothing here parses or checks them.
 */
package app.billing;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson can build instances through the implicit no-argument one.
 */
public class Article {
    //标题
    @SerializedName("title")
    public String title;
    //内容
    @SerializedName("content")
    public String content;
    //帖子链接
    @SerializedName("link")
    public String link;
    //帖子图片
    @SerializedName("images")
    public String images;
    //帖子创建时间
    @SerializedName("createTime")
    public String createTime;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getImages() {
        return images;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
