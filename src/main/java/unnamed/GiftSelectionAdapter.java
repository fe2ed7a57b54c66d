package unnamed;

import kotlin.collections.MapsKt;
import com.teltezo.aircraft.common.http.response.ProductResponse;

public final class GiftSelectionAdapter extends BaseMultiTypeAdapter {

	public final GiftParam presenter;

	public int selectedIndex;

	public Callback6 onGiftSelected;


	public ProductResponse emptyProduct;

	/**
	 * Starts with nothing selected (selectedIndex -1) and item animations turned off.
	 */
	public GiftSelectionAdapter(GiftParam presenter) {
		super();

		this.presenter = presenter;
		selectedIndex = -1;
		onGiftSelected = new ActionDispatcher4((byte) 17);

		emptyProduct = ProductResponse.Empty;
		setAnimationEnable(false);
		typeDelegates.put(4, new ViewHolderBinder(this, (byte) 0));
		typeDelegates.put(3, new BindingViewTypeDelegate(this, (byte) 0));
		typeResolver = new MultiTypeHandler((byte) 24);
	}

	/** A section title (view type 3) takes a whole row of the gift grid. */
	@Override
	public boolean isFullSpanItem(int itemType) {
		return itemType == 3 || super.isFullSpanItem(itemType);
	}

	/**
	 * An out-of-range index is ignored, leaving the selection and callback untouched. Every row is
	 * refreshed so the previously selected one also redraws.
	 */
	public void selectItem(int index) {
		if (index < 0 || index >= getItems().size()) {
			return;
		}

		CommandBase item = (CommandBase) getItem(index);
		selectedIndex = index;
		notifyItemRangeChanged(0, getItemCount());

		// Only DesireItem rows reach the callback; the analytics event is logged for any valid
		// index.
		if (item instanceof DesireItem v) {
			onGiftSelected.invoke(v.product);
		}
		Analytics.track("GiveGift-SelectGift", MapsKt.emptyMap());
	}

	/**
	 * After a reload that changed one gift's like status (the wink gift, ReloadProductsCoroutine):
	 * when that gift is the selected row, its refreshed product goes to onGiftSelected again so the
	 * panel shows the new status. track logs the selection event as a fresh pick would.
	 */
	public void onProductsRefreshed(ProductResponse product, String likeStatus, boolean track) {
		if (selectedIndex < 0 || selectedIndex >= getItems().size()) {
			return;
		}
		Object item = getItem(selectedIndex);
		if (item instanceof DesireItem v && java.util.Objects.equals(v.product.getId(), product.getId())) {
			onGiftSelected.invoke(v.product);
			if (track) {
				Analytics.track("GiveGift-SelectGift", MapsKt.emptyMap());
			}
		}
	}

}
