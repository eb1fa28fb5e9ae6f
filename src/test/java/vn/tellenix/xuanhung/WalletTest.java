/*
 * Signs in "Lan" and registers "Mai" with Lan's phone as the referral, then opens the menu row at
 * position 4, the wallet. The coupon tab must list two coupons, the first with a code built from
 * Lan's server id, and the cash tab must show 50,000.
 */
package vn.tellenix.xuanhung;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import app.account.ui.CashFragment;
import app.account.ui.VoucherListFragment;
import app.account.ui.WalletFragment;
import app.databinding.VoucherInfoBinding;
import app.ui.TitleViewHolder;

/** Wallet (21, the menu's prizes row): "Quà của tôi" lists the user's coupons, "Ví của tôi" shows the cash. */
public class WalletTest extends SignedInTest {

    @Test
    public void walletShowsCouponsAndCash() throws Exception {
        startSignedIn("Lan");
        register("Mai", newPhone(), phone); // Lan referred Mai: the server credits Lan's cash
        openMenu();
        tapMenuRow(4);
        WalletFragment wallet = (WalletFragment) screen();
        assertEquals("Quà của tôi", wallet.binding.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Ví của tôi", wallet.binding.tabLayout.getTabAt(1).getText().toString());

        RecyclerView coupons = ((VoucherListFragment) wallet.adapter.fragments.get(0)).binding.recyclerView;
        // Both the item count and the child count are awaited, because
        // findViewHolderForAdapterPosition gives a holder only for a row that is laid out.
        waitFor(() -> coupons.getAdapter().getItemCount() == 2 && coupons.getChildCount() == 2);
        VoucherInfoBinding first = (VoucherInfoBinding) ((TitleViewHolder) coupons.findViewHolderForAdapterPosition(0)).binding;
        assertEquals("Giảm 50.000đ lần đầu đặt lịch", text(first.mLabelOne));
        // The coupon code is "CHAOBAN-" followed by the account's numeric id on the server.
        assertEquals("CHAOBAN-" + server.accountOf(phone).get("id").getAsInt(), text(first.mLabelFour));

        wallet.binding.tabLayout.getTabAt(1).select();
        idle();
        CashFragment cash = (CashFragment) wallet.adapter.fragments.get(1);
        // Polled until the cash text reads "50,000".
        waitFor(() -> text(cash.binding.textView).equals("50,000"));
    }
}
