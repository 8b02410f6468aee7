/*
 * Consumer shared by several callbacks, selected by id; it ignores the value it receives. For id
 * 12, first is a GarsavexToolbar and second is a Router. On each call the logo is set VISIBLE on
 * the first screen and INVISIBLE elsewhere, which keeps its layout space. For example,
 * navigate("result") after "loading" hides it.
 */
package unnamed;

import android.view.View;

import com.garsavex.sdk.internal.Router;
import com.garsavex.views.GarsavexToolbar;

import java.util.function.Consumer;

public final class MergedLambda implements Consumer<Object> {

    private final Object first;

    private final Object second;

    private final int id;

    public MergedLambda(Object first, Object second, int id, char[] unused) {
        this.first = first;
        this.second = second;
        this.id = id;
    }

    @Override
    public void accept(Object value) {
        switch (id) {
            case 12:
                ((GarsavexToolbar) first).binding.logo.setVisibility(((Router) second).isOnFirstScreen() ? View.VISIBLE : View.INVISIBLE);
                break;
        }
    }
}
