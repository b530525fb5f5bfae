/*
 * A callback interface that receives a VALOWebViewFragment so that some action can run against it.
 */
package app.valo;

import com.sysano.dakgg.ui.main.valo.web.VALOWebViewFragment;

public interface VALOWebViewFragmentVisitor {
    void visit(VALOWebViewFragment fragment);
}
