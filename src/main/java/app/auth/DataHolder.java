/*
 * Holds one ArticleInfo in a public mutable field, with no other logic.
 */
package app.auth;

import app.model.ArticleInfo;

public class DataHolder {

    public ArticleInfo data;

    public DataHolder(ArticleInfo data) {
        this.data = data;
    }
}
