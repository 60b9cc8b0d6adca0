/*
 * Plain holder pairing a list of AdStrategyItem entries with one AdStrategyConfig; the setters
 * store the given references directly, and both fields stay null until set.
 */
package unnamed;

import java.util.ArrayList;

public class AdStrategyHolder {

    private ArrayList<AdStrategyItem> items;
    private AdStrategyConfig config;

    public ArrayList<AdStrategyItem> getItems() {
        return items;
    }

    public void setConfig(AdStrategyConfig config) {
        this.config = config;
    }

    public void setItems(ArrayList<AdStrategyItem> items) {
        this.items = items;
    }

    public AdStrategyConfig getConfig() {
        return config;
    }
}
