/*
 * One voucher (coupon) of the user's voucher list, read from the reply's data.coupons.
 */
package app.model;

public class CardInfo {
}
