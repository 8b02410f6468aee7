/*
 * One click-listener type serves several call sites, selected by id. Only id 16 acts: it runs
 * captured as an Action. Any other id ignores the click.
 */
package unnamed;

import android.view.View;

public final class MergedClickLambda implements View.OnClickListener {

    private final Object captured;

    private final int id;

    public MergedClickLambda(Object captured, int id, Object unused) {
        this.captured = captured;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 16:
                ((Action) captured).invoke();
                break;
        }
    }
}
