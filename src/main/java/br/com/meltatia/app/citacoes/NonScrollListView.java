/*
 * Measures a list view as tall as all its rows so it never scrolls itself and can sit inside a
 * scrolling parent; the constructors just pass through to ListView.
 */
package br.com.meltatia.app.citacoes;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ListView;

public class NonScrollListView extends ListView {

	public NonScrollListView(Context context) {
		super(context);
	}

	public NonScrollListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NonScrollListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Mede com a maior altura possível para exibir todos os itens sem rolagem

		heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);

		// MeasureSpec keeps the mode in its top two bits, so Integer.MAX_VALUE >> 2 is the largest
		// size it can carry, and AT_MOST lets ListView report its rows' total height.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		ViewGroup.LayoutParams params = this.getLayoutParams();

		// Copies the measured height into the layout params, so later layout passes ask for the
		// full height.
		params.height = this.getMeasuredHeight();

	}
}
