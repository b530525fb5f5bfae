/*
 * A callback interface that receives a PrilaZaFragment so that some action can run against it.
 */
package app.listeners2;

import com.sysano.dakgg.ui.main.tft.widget.PrilaZaFragment;

public interface PrilaZaFragmentVisitor {
    void visit(PrilaZaFragment fragment);
}
