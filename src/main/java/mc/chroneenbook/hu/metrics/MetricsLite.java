package mc.chroneenbook.hu.metrics;

import org.bstats.bukkit.Metrics;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * bStats metrics for the plugin. The work is bStats' own: this only starts it with the plugin id.
 * bStats is shaded into the jar and relocated to this package, as it requires.
 */
public class MetricsLite extends Metrics {

    /**
     * The id goes straight to bStats, which identifies the plugin by it.
     */
    public MetricsLite(JavaPlugin plugin, int pluginId) {
        super(plugin, pluginId);
    }

}
