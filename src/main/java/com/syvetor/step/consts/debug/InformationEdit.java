/*
 * Builds a debug panel whose items edit and persist step-related settings in SharedPropertyStore,
 * upload or query step data through StepUploadApi, toggle a stored boolean switch and open two
 * information activities. Every setting is stored as a string. The public getters parse it back to
 * an int, falling back to 0 on NumberFormatException, or to a boolean. The public setters pass
 * straight through to private save methods. buildDebugModel reads the stored values once to seed
 * its edit fields, so those fields show storage as it was when the model was built.
 */
package com.syvetor.step.consts.debug;

import android.content.Context;
import android.text.TextUtils;

import com.syvetor.step.step.StepCounterService;
import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemButtonFac;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemSwitchFac;

import unnamed.AppUtils2;
import unnamed.SharedPropertyStore;
import unnamed.StepUploadApi;
import unnamed.ToastUtils3;
import unnamed.StringDecoder;

public class InformationEdit {
    private static final String debugPanelTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String debugPanelHint = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String debugPanelSubtitle = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String debugPanelNote = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String debugPanelFooter = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String debugPanelLabel = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * String.valueOf on a null String picks the Object overload and stores the text "null".
     * getPowerLevel then fails to parse it and returns 0.
     */
    private static void savePowerLevel(String powerLevel) {
        SharedPropertyStore.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(powerLevel));
    }


    private static void saveChargeCounter(String chargeCounter) {
        SharedPropertyStore.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(chargeCounter));
    }


    /**
     * Boolean.parseBoolean is true only for "true" in any letter case, so a missing or malformed
     * value reads as false. setSwitchState is fed Boolean.toString output, which round-trips
     * through this parse.
     */
    public static boolean isSwitchOn() {
        String string = SharedPropertyStore.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return Boolean.parseBoolean(string);
    }


    /**
     * Integer.parseInt throws NumberFormatException for null, empty or non-numeric text and for
     * values outside the int range, and each of these yields 0. For example, "3000000000" passes
     * the editor's Long.parseLong check and is saved, but it reads back here as 0.
     */
    public static int getChargeCounter() {
        try {
            String chargeCounter = SharedPropertyStore.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return Integer.parseInt(chargeCounter);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }


    /**
     * No validation happens here; the add-step editor checks the text with Long.parseLong before
     * calling this.
     */
    public static void setAddStep(String addStep) {
        saveAddStep(addStep);
    }


    /**
     * Unlike the other save methods, the state is stored as given rather than through
     * String.valueOf.
     */
    private static void saveSwitchState(String state) {
        SharedPropertyStore.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), state);
    }


    public static void setWebUrl(String webUrl) {
        saveWebUrl(webUrl);
    }


    public static void setPowerLevel(String powerLevel) {
        savePowerLevel(powerLevel);
    }


    /**
     * This follows the same parse-or-0 rule as getChargeCounter, so stored text that fits a long
     * but not an int also reads as 0.
     */
    public static int getPowerLevel() {
        try {
            String string = SharedPropertyStore.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return Integer.parseInt(string);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }


    /**
     * Each item's callbacks run later, when the user interacts with the panel, not during this
     * call. Only the initial field values are read now.
     */
    public static DebugModel buildDebugModel() {
        DebugModelItem jumpPermissionTest = DebugModelItemEditFac.createEditItem(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit("", StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})) {
            @Override
            public boolean onChangeValue(Context context, String value) {
                // An empty entry is accepted (returns true) without uploading anything.
                if (!TextUtils.isEmpty(value)) {
                    try {
                        // This parse only validates. A non-integer shows a toast and returns false
                        // so the panel rejects the edit before any upload starts.
                        Integer.parseInt(value);
                    } catch (NumberFormatException e) {
                        ToastUtils3.show(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return false;
                    }

                    try {
                        // The same parsed number is passed as both step arguments. The outcome
                        // arrives later through the result or error toast. An exception thrown
                        // while starting the call is printed and the edit still counts as
                        // accepted.
                        StepUploadApi.getInstance().uploadStepData(
                                Integer.parseInt(value),
                                Integer.parseInt(value),
                                result -> ToastUtils3.show(context, StringDecoder.decode(new byte[]{}, new byte[]{})),
                                error -> ToastUtils3.show(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage())
                        );
                    } catch (Exception e) {
                        e.printStackTrace();
                        return true;
                    }
                }
                return true;
            }
        });


        DebugModelItem testUpload = new DebugModelItemButtonFac().create(new DebugModelItemButtonFac.MISettingButton(StringDecoder.decode(new byte[]{}, new byte[]{})) {
            @Override
            public void onClick(Context context) {


                // The current step arrives asynchronously from the service and is uploaded as both
                // arguments. The callbacks only build strings locally, and any exception raised
                // while starting the upload is caught and discarded.
                StepCounterService.Companion.getInstance().getCurrentStep(step -> {

                    try {
                        StepUploadApi.getInstance().uploadStepData(
                                step,
                                step,
                                result -> {

                                    StringDecoder.decode(new byte[]{}, new byte[]{});

                                    StringDecoder.decode(new byte[]{}, new byte[]{});
                                },
                                error -> {

                                    StringDecoder.decode(new byte[]{}, new byte[]{});

                                    String error2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage();
                                }
                        );
                    } catch (Exception e) {
                    }
                });
            }
        });


        // Any change fires a query; the entered newValue itself is never used, and the method
        // returns true whatever happens.
        DebugModelItem getStepCount = new DebugModelItemEditFac().create(new DebugModelItemEditFac.DebugModelItemEdit.ISettingEditAdapter() {
            @Override
            public String showTitle() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public String defaultValue() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public boolean onChangeValue(Context context, String newValue) {
                try {

                    // Query failures reach the error callback, while exceptions thrown
                    // synchronously are swallowed by the surrounding catch.
                    StepUploadApi.getInstance().queryStepData(
                            result -> {

                                StringDecoder.decode(new byte[]{}, new byte[]{});

                                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + result.toString();
                            },
                            error -> {

                                StringDecoder.decode(new byte[]{}, new byte[]{});

                                String error2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage();
                            }
                    );
                } catch (Exception e) {
                }
                return true;
            }
        });


        // Both information buttons only launch their activity with the click's context.
        DebugModelItem informationDebug1 = new DebugModelItemButtonFac().create(new DebugModelItemButtonFac.MISettingButton(StringDecoder.decode(new byte[]{}, new byte[]{})) {
            @Override
            public void onClick(Context context) {
                StepDebugInformationActivity.start(context);
            }
        });
        DebugModelItem informationDebug2 = new DebugModelItemButtonFac().create(new DebugModelItemButtonFac.MISettingButton(StringDecoder.decode(new byte[]{}, new byte[]{})) {
            @Override
            public void onClick(Context context) {
                StepDebugInformation2Activity.start(context);
            }
        });


        // The switch's initial position comes from isSwitchOn each time defaultValue is asked.
        DebugModelItem switchStepDebug = new DebugModelItemSwitchFac().create(new DebugModelItemSwitchFac.DebugModelItemSwitch.ISettingSwitch() {
            @Override
            public String showTitle() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }


            @Override
            public boolean defaultValue() {

                return isSwitchOn();

            }

            @Override
            public void onChangeValue(Context context, boolean newValue) {
                // The boolean is stored as "true" or "false", which isSwitchOn parses back, before
                // a confirmation toast is shown.
                setSwitchState(Boolean.toString(newValue));
                ToastUtils3.show(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }


            @Override
            public boolean canClick() {
                return true;
            }
        });


        // The field is seeded from getAddStep, so unreadable stored text shows as "0". An empty
        // entry returns true without saving, which leaves the previous value in place.
        DebugModelItem addStep = DebugModelItemEditFac.createEditItem(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(String.valueOf(getAddStep()), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})) {
            @Override
            public boolean onChangeValue(Context context, String value) {
                if (!TextUtils.isEmpty(value)) {
                    try {
                        // The check uses the long range while getAddStep parses an int, so
                        // "5000000000" is saved here but reads back as 0.
                        Long.parseLong(value);
                        setAddStep(value);

                    } catch (NumberFormatException e) {
                        ToastUtils3.show(context, StringDecoder.decode(new byte[]{}, new byte[]{}));

                        return false;
                    }
                }
                return true;
            }
        });


        // This follows the same seed, validate and save pattern as the add-step field, with the
        // value stored through setPowerLevel.
        DebugModelItem powerLevel = DebugModelItemEditFac.createEditItem(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(String.valueOf(getPowerLevel()), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})) {
            @Override
            public boolean onChangeValue(Context context, String value) {
                if (!TextUtils.isEmpty(value)) {
                    try {
                        Long.parseLong(value);
                        setPowerLevel(value);

                    } catch (NumberFormatException e) {
                        ToastUtils3.show(context, StringDecoder.decode(new byte[]{}, new byte[]{}));

                        return false;
                    }
                }
                return true;
            }
        });


        // This follows the same pattern again for the charge counter. Rejected text shows a toast
        // and returns false, so nothing is stored.
        DebugModelItem chargeCounter = DebugModelItemEditFac.createEditItem(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(String.valueOf(getChargeCounter()), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})) {
            @Override
            public boolean onChangeValue(Context context, String value) {
                if (!TextUtils.isEmpty(value)) {
                    try {
                        Long.parseLong(value);
                        setChargeCounter(value);

                    } catch (NumberFormatException e) {
                        ToastUtils3.show(context, StringDecoder.decode(new byte[]{}, new byte[]{}));

                        return false;
                    }
                }
                return true;
            }
        });


        // The field is seeded from getWebUrl, whose fallback is the empty string.
        DebugModelItem webUrl = DebugModelItemEditFac.createEditItem(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(getWebUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})) {
            @Override
            public boolean onChangeValue(Context context, String value) {
                // An empty value is accepted and stored, which clears the URL. Anything else must
                // start with the decoded prefix.
                if (value.isEmpty() || value.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    setWebUrl(value);

                    return true;
                }

                // The rejection toast uses the application context rather than the callback's
                // context.
                ToastUtils3.show(AppUtils2.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));

                return false;
            }
        });


        DebugModelItem step = new DebugModelItemButtonFac().create(new DebugModelItemButtonFac.MISettingButton(StringDecoder.decode(new byte[]{}, new byte[]{})) {
            @Override
            public void onClick(Context context) {
            }
        });
        // The order of the appendItem calls sets the panel order, which differs from the order the
        // items are declared above.
        return DebugModel.newDebugModel(AppUtils2.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{})).appendItem(jumpPermissionTest).appendItem(addStep).appendItem(testUpload).appendItem(getStepCount).appendItem(switchStepDebug).appendItem(step).appendItem(informationDebug1).appendItem(informationDebug2).appendItem(powerLevel).appendItem(chargeCounter).appendItem(webUrl);
    }

    /**
     * This uses the same parse-or-0 fallback as the other integer getters.
     */
    public static int getAddStep() {
        try {
            String string = SharedPropertyStore.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return Integer.parseInt(string);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }


    public static void setChargeCounter(String chargeCounter) {
        saveChargeCounter(chargeCounter);
    }


    private static void saveAddStep(String addStep) {
        SharedPropertyStore.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(addStep));
    }


    /**
     * The URL is stored without String.valueOf, so a null argument is passed to the store as is.
     */
    private static void saveWebUrl(String webUrl) {
        SharedPropertyStore.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), webUrl);
    }


    public static void setSwitchState(String state) {
        saveSwitchState(state);
    }


    /**
     * Unlike the other getters, this returns the stored text unparsed, and the empty string when
     * nothing is stored, which matches the editor's rule that empty means unset.
     */
    public static String getWebUrl() {
        return SharedPropertyStore.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }
}
