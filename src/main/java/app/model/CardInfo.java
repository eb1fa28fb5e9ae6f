/*
 * One voucher (coupon) of the user's voucher list, read from the reply's data.coupons.
 */
package app.model;

public class CardInfo {
    public String name;
    public String description;
    public String expiredDate;
    public String code;
}
