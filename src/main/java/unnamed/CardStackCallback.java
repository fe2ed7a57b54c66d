package unnamed;

import android.view.View;

/**
 * What the card stack reports to its host while cards are dragged, swiped, rewound and shown.
 * onSwipeRequested false keeps a released card; onCardScroll (the move's scroll amount and the top
 * card) sets settings.allowScrollChild, true when the card's own list takes the move.
 */
public interface CardStackCallback {
    boolean onSwipeRequested(Edge direction, int position);

    void onCardDragging(Edge direction, float ratio);

    void onCardSwiped(Edge direction, int position);

    void onCardRewound();

    void onCardCanceled();

    void onCardAppeared(int position, View view);

    void onCardDisappeared(int position, View view);

    boolean onCardScroll(int position, View view);
}
