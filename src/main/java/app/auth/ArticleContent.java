/*
 * Holds one article summary record, stored from the constructor argument.
 */
package app.auth;

import java.text.DecimalFormat;

public class ArticleContent {

    public app.model.ArticleSummary pricing;
    public ArticleContent(
            app.model.ArticleSummary it1) {
        new DecimalFormat("#,###");
        this.pricing = it1;
    }
}
