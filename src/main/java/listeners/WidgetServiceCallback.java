/*
 * Injection entry point through which the component fills the widget service passed in.
 */
package listeners;

import com.sysano.dakgg.service.widget.tft.PrilaZaService;

/**
 * Hilt injector of PrilaZaService, implemented by the service component.
 */
public interface WidgetServiceCallback {
    void handleWidget(PrilaZaService service);
}
