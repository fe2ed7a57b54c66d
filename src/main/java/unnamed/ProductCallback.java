package unnamed;

/**
 * What runs after a gift's recharge product is paid (ProductActionTask hands it to
 * FragmentPresenterAlt.handleProduct, which calls it once the payment has gone through).
 */
public interface ProductCallback extends Action2 {
}
