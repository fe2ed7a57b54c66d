/*
 * Runs one of the membership upgrade card's actions on an UpgradeViewController, chosen by the
 * action byte. A tier change sets the tier, redraws, then reloads products, in that order so that
 * the redraw and the reload both see the new tier. The default case flips comparison mode and only
 * redraws. Every case returns Unit.
 */
package unnamed;

import android.content.Context;
import android.util.Size;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.http.response.ProductResponse;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * invoke's argument is cast according to the case: a MembershipLevel for case 0, a BenefitItem for
 * case 1 and a ProductResponse for case 2. The other cases ignore it, and an argument of the wrong
 * type throws ClassCastException.
 */
public final class CardActionHandler implements Function1 {
    // Selects which action this handler performs.
    public final byte action;
    public final UpgradeViewController target;

    public CardActionHandler(UpgradeViewController target, byte action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke(Object var1_1) {
        byte b = this.action;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0: {
                this.target.setCurrentTier((MembershipLevel) var1_1);
                this.target.updateUi();
                this.target.refreshProducts();
                return unit;
            }
            case 1: {
                BenefitItem item = (BenefitItem) var1_1;
                Context context = this.target.getContext();
                String string2 = item.title;
                int n = item.iconRes;
                // The benefit icon is shown at a fixed 72 by 72 size; the title, description and
                // icon come from the tapped item.
                Size size = new Size(72, 72);
                String string3 = item.description;
                int n2 = context.getColor(R.color.md_theme_primary);
                DialogUtils.showDialog(context, string3, string2, n, size, 0, 0, "\u597d\u7684", n2, null, 0, null, 0, null, null, null, null, null, 67108080);
                return unit;
            }
            case 2: {
                ProductResponse response = (ProductResponse) var1_1;
                // Stores the product as a one-element list under the current tier, then updates
                // the VIP status.
                this.target.getProductCache().put(this.target.getCurrentTier(), CollectionsKt.listOf(response));
                this.target.updateVipStatus();
                return unit;
            }
            case 3: {
                // Cases 3 and 5 both select LIGHT, and cases 4 and 6 both select SUPER; none of
                // them needs an argument.
                this.target.setCurrentTier(MembershipLevel.LIGHT);
                this.target.updateUi();
                this.target.refreshProducts();
                return unit;
            }
            case 4: {
                this.target.setCurrentTier(MembershipLevel.SUPER);
                this.target.updateUi();
                this.target.refreshProducts();
                return unit;
            }
            case 5: {
                this.target.setCurrentTier(MembershipLevel.LIGHT);
                this.target.updateUi();
                this.target.refreshProducts();
                return unit;
            }
            case 6: {
                this.target.setCurrentTier(MembershipLevel.SUPER);
                this.target.updateUi();
                this.target.refreshProducts();
                return unit;
            }
            default: {
                // x ^ true is the negation of x, so each call toggles the flag. Products are not
                // reloaded because the tier is unchanged.
                this.target.setComparison(this.target.isComparison() ^ true);
                this.target.updateUi();
                return unit;
            }
        }
    }
}
