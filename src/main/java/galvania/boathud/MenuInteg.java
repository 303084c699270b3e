/*
 * Hands Mod Menu a factory that opens MainScreen, passing the parent screen to its constructor.
 */
package galvania.boathud;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import galvania.boathud.config.screens.MainScreen;

public class MenuInteg implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return MainScreen::new;
    }
}
