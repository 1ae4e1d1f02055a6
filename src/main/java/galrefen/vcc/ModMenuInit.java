/*
 * Gives the mod menu integration a config screen factory on the client.
 */
package galrefen.vcc;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import eu.midnightdust.lib.config.MidnightConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ModMenuInit implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // Reuses the "vcc" id from the MidnightConfig.init call in VCC, so the screen edits the
        // Config fields registered there; parent is the screen to return to.
        return parent -> MidnightConfig.getScreen(parent, "vcc");
    }
}
