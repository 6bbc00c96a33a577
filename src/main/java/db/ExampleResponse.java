/*
 * Gson model that holds the articles list of a response; the field stays null when the JSON has no
 * "articles".
 */
package db;

import app.billing.Article;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExampleResponse {
    @SerializedName("articles")
    public List<Article> articles;

    public List<Article> getArticles() {
        return articles;
    }
}
