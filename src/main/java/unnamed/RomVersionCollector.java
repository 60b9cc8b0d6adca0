/*
 * Writes ROM details for the current device into a JSON object. One entry joins a vendor prefix
 * with Build.VERSION.INCREMENTAL. A rom_version entry is built from vendor system properties,
 * checked in a fixed order: isMiui, isFlyme, isOppo, the emui property, the vivo properties,
 * Build.DISPLAY, then the maker and brand. The first branch that applies decides the value.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class RomVersionCollector extends BaseRomCollector {
    public RomVersionCollector() {
        super(true, false);
    }

    @Override
    public String getRomName() {
        return "";
    }

    @Override
    public boolean fillRomInfo(JSONObject jsonObject) throws JSONException {
        StringBuilder romInfo = new StringBuilder(16);
        boolean isMiui = SystemPropertyReader.isMiui();
        boolean is360 = false;
        String romPrefix;
        if (isMiui) {
            romPrefix = "";
            romInfo.append(romPrefix);
        } else if (!SystemPropertyReader.isFlyme()) {
            // When the first read is empty, emuiName comes from a second read of the same
            // property.
            String emuiVersion = SystemPropertyReader.getProp("ro.build.version.emui");
            String emuiName;
            if (TextUtils.isEmpty(emuiVersion)) {
                emuiName = SystemPropertyReader.getProp("ro.build.version.emui");
            } else {
                emuiName = emuiVersion;
            }
            // Because && binds tighter than ||, the EMUI- prefix is added when the name contains
            // emotionui or magicui, or whenever isHuawei or isHonor is true, even with no emui
            // property.
            if (!TextUtils.isEmpty(emuiName)
                    && (emuiName.toLowerCase().contains("emotionui") || emuiName.toLowerCase().contains("magicui"))
                    || SystemPropertyReader.isHuawei() || SystemPropertyReader.isHonor()) {
                romInfo.append("EMUI-");
            }
            // The raw property follows the prefix with a dash: a value such as EmotionUI_9.1 gives
            // EMUI-EmotionUI_9.1- and then the incremental.
            if (!TextUtils.isEmpty(emuiVersion)) {
                romInfo.append(emuiVersion);
                romInfo.append("-");
            }
        } else {
            romPrefix = "FLYME-";
            romInfo.append(romPrefix);
        }
        // Every branch ends with the build incremental appended, so this entry is always written.
        jsonObject.put("", romInfo.append(Build.VERSION.INCREMENTAL).toString());

        // If no branch below finds a value, romVersion stays empty and rom_version is not written.
        String romVersion = "";
        if (SystemPropertyReader.isMiui()) {
            if (SystemPropertyReader.isMiui()) {
                romVersion = PropertyStringBuilder.withPrefix("").append(SystemPropertyReader.getProp("")).append("_")
                        .append(Build.VERSION.INCREMENTAL).toString();
            }
        } else {
            String display;
            if (SystemPropertyReader.isFlyme()) {
                display = Build.DISPLAY;
                // Under isFlyme, Build.DISPLAY is used only when it contains flyme, ignoring case.
                if (display != null && display.toLowerCase().contains("flyme")) {
                    romVersion = display;
                }
            } else if (SystemPropertyReader.isOppo()) {
                if (SystemPropertyReader.isOppo()) {
                    // The result has the form coloros_, the opporom property, an underscore, then
                    // Build.DISPLAY.
                    romVersion = PropertyStringBuilder.withPrefix("coloros_").append(SystemPropertyReader.getProp("ro.build.version.opporom"))
                            .append("_").append(Build.DISPLAY).toString();
                }
            } else {
                String emuiProp = SystemPropertyReader.getProp("ro.build.version.emui");
                // An emui value containing emotionui or magicui yields the value, an underscore
                // and Build.DISPLAY; any other value leaves display empty so the vivo check runs.
                if (emuiProp != null && (emuiProp.toLowerCase().contains("emotionui") || emuiProp.toLowerCase().contains("magicui"))) {
                    display = emuiProp + "_" + Build.DISPLAY;
                } else {
                    display = "";
                }
                if (TextUtils.isEmpty(display)) {
                    String vivoDisplayId = SystemPropertyReader.getProp("ro.vivo.os.build.display.id");
                    // The vivo display id must be non-empty and contain vivoKeyword; then the
                    // result is that id, an underscore and the product version.
                    if (!TextUtils.isEmpty(vivoDisplayId) && vivoDisplayId.toLowerCase().contains(SystemPropertyReader.vivoKeyword)) {
                        romVersion = SystemPropertyReader.getProp("ro.vivo.os.build.display.id") + "_"
                                + SystemPropertyReader.getProp("ro.vivo.product.version");
                    } else {
                        display = Build.DISPLAY;
                        // Next, Build.DISPLAY is tried against displayKeyword, ignoring case.
                        if (!TextUtils.isEmpty(display) && display.toLowerCase().contains(SystemPropertyReader.displayKeyword)) {
                            romVersion = display + "_" + SystemPropertyReader.getProp("");
                        } else {
                            String makerAndBrand = Build.MANUFACTURER + Build.BRAND;
                            if (!TextUtils.isEmpty(makerAndBrand)) {
                                String lowerMakerAndBrand = makerAndBrand.toLowerCase();
                                if (lowerMakerAndBrand.contains("360") || lowerMakerAndBrand.contains("")) {
                                    is360 = true;
                                }
                            }
                            if (is360) {
                                // In this branch the result is the uiversion property, an
                                // underscore and Build.DISPLAY.
                                romVersion = SystemPropertyReader.getProp("ro.build.uiversion") + "_" + display;
                            } else {
                                // A non-empty letv release property gives that property joined to
                                // display by an underscore; failing that, display alone is used.
                                if (!TextUtils.isEmpty(SystemPropertyReader.getProp("ro.letv.release.version"))) {
                                    romVersion = PropertyStringBuilder.withPrefix("").append(SystemPropertyReader.getProp("ro.letv.release.version"))
                                            .append("_").append(display).toString();
                                }
                                if (TextUtils.isEmpty(romVersion)) {
                                    romVersion = display;
                                }
                            }
                        }
                    }
                } else {
                    romVersion = display;
                }
            }
        }
        if (!TextUtils.isEmpty(romVersion)) {
            jsonObject.put("rom_version", romVersion);
        }
        // Returns true on every path; a JSONException from put propagates to the caller instead.
        return true;
    }
}
