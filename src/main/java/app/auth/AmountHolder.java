/*
 * Pairs an ArticleSummary with a grouping formatter; "#,###" renders 1234567 as 1,234,567 under a
 * locale that groups with commas.
 */
package app.auth;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import app.model.ArticleSummary;

public class AmountHolder {

    public ArticleSummary source;
    public NumberFormat formatter;

    public AmountHolder(ArticleSummary source) {
        this.source = source;
        this.formatter = new DecimalFormat("#,###");
    }
}
