/*
 * Caches a set of string settings in one shared instance, reading each from AppSettingsStore on
 * first use and writing non-null values back through setters. Each getter fills its private field
 * only while that field is null, so the first call hits the store and later calls reuse the cached
 * value. The has* predicates pass one getter's value to ValueChecker.resultReady, and some also
 * return false while DebugFlags2.loading() is true. The text getters run a stored value through
 * parseField or parseFieldAlt to pick one value out of a list of two-part entries. A token is
 * derived once from getTokenSource, kept in fk, and compared against decoded constants by the
 * checkToken methods; field names often differ from the methods that use them, so trace by field.
 */
package com.syvetor.step.utils

import com.blankj.utilcode.util.RomUtils
import org.json.JSONObject
import unnamed.AppSettingsStore
import unnamed.DebugFlags2
import unnamed.StringDecoder
import unnamed.ValueChecker

/**
 * The constructor is private, so every caller goes through getInstance and shares the same cached
 * fields.
 */
class UserGroupTestManager private constructor() {
    /**
     * Each nullable field below caches one getter/setter pair, and null means not loaded. Passing
     * null to a setter therefore clears only the memory copy, and the next getter call reads the
     * stored value from AppSettingsStore again.
     */
    private var ipAddress: String? = null
    private var localeTag: String? = null
    private var romVersion: String? = null
    private var miuiVersion: String? = null
    private var emuiVersion: String? = null
    private var oppoVersion: String? = null
    private var flymeVersion: String? = null
    private var hardwareName: String? = null
    private var buildBrand: String? = null
    private var sysProperty: String? = null
    private var oneKeyValue: String? = null
    private var gameLabel: String? = null
    private var sdkTag: String? = null
    private var appFlavor: String? = null
    private var secureFlag: String? = null
    private var deviceModel: String? = null
    private var deviceBrand: String? = null
    private var ramInfo: String? = null
    private var cpuInfo: String? = null
    private var osName: String? = null
    private var gpuInfo: String? = null
    private var serialNumber: String? = null
    private var accountKey: String? = null
    private var groupCode: String? = null
    private var rootFlag: String? = null
    private var testGroup: String? = null
    private var imeiCode: String? = null
    private var macAddress: String? = null
    private var networkType: String? = null
    private var wifiName: String? = null
    private var ipAddress1: String? = null
    private var screenInfo: String? = null
    private var localeTag1: String? = null
    private var userAgent: String? = null
    private var bootId: String? = null
    /**
     * Holds the cache for fetchToken. It is non-null, so an empty value marks it as not yet
     * computed. No setter touches it, so once filled it keeps its value for the life of the
     * instance.
     */
    private var fk: String = ""

    companion object {
        /**
         * Kotlin's lazy uses synchronized initialization by default, so the instance is built
         * once, on the first getInstance call.
         */
        private val userGroupTestManager by lazy { UserGroupTestManager() }

        fun getInstance(): UserGroupTestManager {
            return userGroupTestManager
        }
    }

    fun checkTokenMatch(): Boolean {
        // The first call to any checkToken method runs fetchToken, which loads and parses
        // getTokenSource. Later calls compare against the cached fk.
        return StringDecoder.LOG_TAG(byteArrayOf(), byteArrayOf()) == fetchToken()
    }

    fun hasOneKeyValue(): Boolean {
        // Reads getMiuiVersion, which is backed by the oneKeyValue field and set through
        // setOneKeyValue.
        return isValidValue(getMiuiVersion())
    }

    private fun isValidValue(str: String?): Boolean {
        // Every has* predicate funnels through here, so changing the rule in
        // ValueChecker.resultReady changes all of them together.
        return ValueChecker.resultReady(str)
    }


    fun hasTestGroup(): Boolean {
        return isValidValue(getTestGroup())
    }

    fun checkTokenEmpty(): Boolean {
        return StringDecoder.LOG_TAG(byteArrayOf(), byteArrayOf()) == fetchToken()
    }

    fun getTokenSource(): String? {
        // This is the lazy-load pattern shared by all getters. If the store also returns null, the
        // field stays null and the store is queried again on every call.
        if (this.imeiCode == null) {
            this.imeiCode = AppSettingsStore.loadImeiCode()
        }
        return this.imeiCode
    }

    fun hasAnyRootOrUserAgent(): Boolean {
        // The || short-circuits, so later predicates and their getters are not evaluated once one
        // returns true. All four return false while DebugFlags2.loading() is true, so this whole
        // check is false during that time.
        return hasDeviceBrand() || hasRootMarker() || hasSecureFlag() || hasGpuInfo()
    }

    fun getDeviceModel(): String {
        // Parses getRomVersion, which is backed by hardwareName and set through setHardwareName.
        return parseField(getRomVersion())
    }

    fun getAccountKey(): String {
        // Parses getEmuiVersion, which is backed by accountKey and set through setAccountKey.
        return parseField(getEmuiVersion())
    }


    fun checkTokenEqual(): Boolean {
        return StringDecoder.LOG_TAG(byteArrayOf(), byteArrayOf()) == fetchToken()
    }

    fun hasGpuInfo(): Boolean {
        // && short-circuits, so while loading() is true getEmuiVersion is not called and nothing
        // is read from the store.
        return !DebugFlags2.loading() && isValidValue(getEmuiVersion())
    }

    fun getCpuValue(): String? {
        if (this.deviceModel == null) {
            // Backs hasRootFlag. The value is set through setDeviceModel.
            this.deviceModel = AppSettingsStore.sceneId()
        }
        return this.deviceModel
    }

    fun getScreenValue(): String {
        // Parses getAppFlavorValue, which is backed by ramInfo and set through setRamInfo.
        return parseFieldAlt(getAppFlavorValue())
    }


    fun getSysPropertyValue(): String? {
        if (this.sysProperty == null) {
            this.sysProperty = AppSettingsStore.loadSysProperty()
        }
        return this.sysProperty
    }

    fun getAppFlavorText(): String {
        return parseField(getAppFlavor())
    }

    fun hasDeviceBrand(): Boolean {
        // Reads getWifiValue, which is backed by wifiName and set through setWifiName.
        return !DebugFlags2.loading() && isValidValue(getWifiValue())
    }

    fun hasUserAgent(): Boolean {
        return isValidValue(getUserAgent())
    }


    fun extractGroupName(): String {
        // The source is parseField applied to getSdkValue, which is set through setSdkTag.
        val str = getGroupText()
        try {
            if (str.contains(StringDecoder.LOG_TAG(byteArrayOf(), byteArrayOf()))) {
                // Returns the characters between the two marker positions. For example, with the
                // start marker at index 2 and the end marker at index 6, it returns indices 3 to
                // 5. If the end marker is missing (indexOf gives -1) or comes before the start,
                // substring throws and the catch below turns this into "".
                return str.substring(
                    str.indexOf(StringDecoder.LOG_TAG(byteArrayOf(), byteArrayOf())) + 1,
                    str.indexOf(StringDecoder.LOG_TAG(byteArrayOf(), byteArrayOf()))
                )
            }
        } catch (ignored: Exception) {
        }
        // This covers both the no-marker case and any swallowed exception.
        return ""
    }

    fun hasMiuiFlag(): Boolean {
        return isValidValue(getMiuiFlag())
    }

    fun hasRootFlag(): Boolean {
        return isValidValue(getCpuValue())
    }

    fun getBuildValue(): String? {
        // Cached value for getBuildValue and getHardwareInfo. It is written by setSerialNumber.
        if (this.ipAddress1 == null) {
            this.ipAddress1 = AppSettingsStore.loadIpAddress1()
        }
        return this.ipAddress1
    }


    fun getRamInfo(): String? {
        // The testGroup field backs getRamInfo and is written by setFlymeVersion.
        if (this.testGroup == null) {
            this.testGroup = AppSettingsStore.loadTestGroup()
        }
        return this.testGroup
    }


    fun checkTokenLate(): Boolean {
        return StringDecoder.LOG_TAG(byteArrayOf(), byteArrayOf()) == fetchToken()
    }


    fun checkTokenRetry(): Boolean {
        return StringDecoder.LOG_TAG(byteArrayOf(), byteArrayOf()) == fetchToken()
    }


    fun checkTokenSecondary(): Boolean {
        return StringDecoder.LOG_TAG(byteArrayOf(), byteArrayOf()) == fetchToken()
    }


    fun checkTokenAny(): Boolean {
        // fetchToken is cached after its first run, so the repeated calls only re-decode the
        // constants. Evaluation stops at the first match.
        return StringDecoder.LOG_TAG(byteArrayOf(), byteArrayOf()) == fetchToken() ||
                StringDecoder.LOG_TAG(byteArrayOf(), byteArrayOf()) == fetchToken() ||
                StringDecoder.LOG_TAG(byteArrayOf(), byteArrayOf()) == fetchToken() ||
                StringDecoder.LOG_TAG(byteArrayOf(), byteArrayOf()) == fetchToken() ||
                StringDecoder.LOG_TAG(byteArrayOf(), byteArrayOf()) == fetchToken()
    }


    fun getNetworkValue(): String {
        // Parses getSysPropertyValue, which is set through setSysProperty.
        return parseFieldAlt(getSysPropertyValue())
    }


    fun hasSysProperty(): Boolean {
        // Reads getSysProperty, which is backed by deviceBrand and set through setDeviceBrand.
        return isValidValue(getSysProperty())
    }


    fun hasGroupCode(): Boolean {
        return isValidValue(getGroupCodeValue())
    }

    fun hasWifiName(): Boolean {
        return isValidValue(getWifiName())
    }

    // the new red-pocket style draws the whole card, so its touch area spans the card's full width
    val isWideLayout: Boolean
        get() = hasWifiName()

    fun getBootId(): String? {
        if (this.bootId == null) {
            this.bootId = AppSettingsStore.loadBootId()
        }
        return this.bootId
    }

    fun setSerialNumber(serialNumber: String?) {
        // Writes ipAddress1, the field that getBuildValue reads. A non-null value is also
        // persisted with saveIpAddress1.
        this.ipAddress1 = serialNumber
        if (serialNumber != null) {
            val PRIVATE_PREFIX: String =
                StringDecoder.LOG_TAG(byteArrayOf(), byteArrayOf())
            val immutableData =
                StringDecoder.LOG_TAG(
                    byteArrayOf(),
                    byteArrayOf()
                ) + serialNumber
            AppSettingsStore.saveIpAddress1(serialNumber)
        }
    }

    fun hasRamInfo(): Boolean {
        return isValidValue(getRamInfo())
    }

    fun getChannelName(): String? {
        if (this.serialNumber == null) {
            this.serialNumber = AppSettingsStore.loadSerialNumber()
        }
        return this.serialNumber
    }


    fun getHardwareName(): String? {
        if (this.gpuInfo == null) {
            this.gpuInfo = AppSettingsStore.loadGpuInfo()
        }
        return this.gpuInfo
    }


    fun getHardwareInfo(): String {
        return parseField(getBuildValue())
    }


    fun getVivoName(): String {
        // RomUtils.isVivo checks the device ROM. On a vivo ROM the stored value is never read, and
        // the result is always "".
        if (RomUtils.isVivo()) {
            return ""
        }
        // Parses getChannelName, which is backed by serialNumber and set through setSerialValue.
        return parseField(getChannelName())
    }

    fun getAppFlavor(): String? {
        if (this.localeTag1 == null) {
            this.localeTag1 = AppSettingsStore.loadLocaleTag1()
        }
        return this.localeTag1
    }

    fun getAppFlavorValue(): String? {
        if (this.ramInfo == null) {
            this.ramInfo = AppSettingsStore.loadRamInfo()
        }
        return this.ramInfo
    }


    fun getSdkValue(): String? {
        if (this.sdkTag == null) {
            this.sdkTag = AppSettingsStore.loadSdkTag()
        }
        return this.sdkTag
    }

    fun getSerialNumber(): String? {
        if (this.osName == null) {
            this.osName = AppSettingsStore.loadOsName()
        }
        return this.osName
    }

    fun getLocaleTag(): String? {
        if (this.emuiVersion == null) {
            this.emuiVersion = AppSettingsStore.loadEmuiVersion()
        }
        return this.emuiVersion
    }

    fun getCpuInfo(): String? {
        if (this.buildBrand == null) {
            this.buildBrand = AppSettingsStore.loadBuildBrand()
        }
        return this.buildBrand
    }

    fun getCpuInfoText(): String {
        return parseField(getCpuInfo())
    }

    fun getGroupCodeValue(): String? {
        if (this.gameLabel == null) {
            this.gameLabel = AppSettingsStore.loadGameLabel()
        }
        return this.gameLabel
    }

    fun getTestGroup(): String? {
        if (this.flymeVersion == null) {
            this.flymeVersion = AppSettingsStore.loadFlymeVersion()
        }
        return this.flymeVersion
    }

    fun getBootValue(): String? {
        if (this.networkType == null) {
            this.networkType = AppSettingsStore.loadNetworkType()
        }
        return this.networkType
    }

    fun getChannel(): String? {
        if (this.ipAddress == null) {
            this.ipAddress = AppSettingsStore.loading()
        }
        return this.ipAddress
    }

    // Cached; falls back to a fixed value when nothing can be parsed from the token source.
    private fun fetchToken(): String {
        // The token source is parsed only while fk is empty. After a non-empty value is stored,
        // setImeiCode no longer affects the token.
        if (this.fk == "") {
            // Uses parseFieldAlt, not parseField, so changes to parseField do not alter the token.
            this.fk = parseFieldAlt(getTokenSource())
            if (this.fk == "") {
                // If no entry in the source qualifies, the decoded constant becomes the token
                // instead.
                this.fk = StringDecoder.LOG_TAG(byteArrayOf(), byteArrayOf())
            }
        }
        return this.fk
    }


    fun getMacAddress(): String? {
        if (this.screenInfo == null) {
            this.screenInfo = AppSettingsStore.loadScreenInfo()
        }
        return this.screenInfo
    }

    fun getOppoVersion(): String? {
        if (this.localeTag == null) {
            // Backs getOppoVersion and hasRootMarker. It is written by setMiuiValue.
            this.localeTag = AppSettingsStore.startTime()
        }
        return this.localeTag
    }

    // Returns the value of the first two-part entry whose key passes isValidValue.
    private fun parseFieldAlt(str: String?): String {
        // Null or empty input skips parsing and returns "".
        if (str != null && str.length > 0) {
            try {
                val delimiter = str.split(*arrayOf<String>())
                for (s in delimiter) {
                    val pair = s.split(*arrayOf<String>())
                    // Entries that split into one part or into more than two are skipped. Among
                    // the rest, the first entry whose key passes isValidValue wins, and later
                    // entries are ignored.
                    if (pair.size == 2 && isValidValue(pair[0])) {
                        return pair[1]
                    }
                }
            } catch (e: Exception) {
                // A parsing exception is printed and not rethrown, so callers get "" just as if
                // nothing had matched.
                e.printStackTrace()
            }
        }
        return ""
    }

    fun hasRootMarker(): Boolean {
        return !DebugFlags2.loading() && isValidValue(getOppoVersion())
    }

    fun hasHardwareName(): Boolean {
        return isValidValue(getHardwareName())
    }

    // Returns the value of the first two-part entry whose key passes isValidValue.
    private fun parseField(str: String?): String {
        // Uses the same steps as parseFieldAlt, but serves the public text getters
        // (getDeviceModel, getAccountKey, getAppFlavorText, getHardwareInfo, getVivoName,
        // getCpuInfoText, getGroupText, getImeiCodeText). An edit here does not reach fetchToken,
        // getScreenValue or getNetworkValue.
        if (str != null && str.length > 0) {
            try {
                val strPrefix = str.split(*arrayOf<String>())
                for (s in strPrefix) {
                    val pair = s.split(*arrayOf<String>())
                    if (pair.size == 2 && isValidValue(pair[0])) {
                        return pair[1]
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return ""
    }

    fun getTokenValue(): String? {
        if (this.secureFlag == null) {
            this.secureFlag = AppSettingsStore.loadSecureFlag()
        }
        return this.secureFlag
    }

    fun getSdkTag(): String? {
        if (this.rootFlag == null) {
            this.rootFlag = AppSettingsStore.loadRootFlag()
        }
        return this.rootFlag
    }

    fun getFlymeVersion(): String? {
        if (this.romVersion == null) {
            this.romVersion = AppSettingsStore.loadRomVersion()
        }
        return this.romVersion
    }

    fun getUserAgent(): String? {
        if (this.userAgent == null) {
            this.userAgent = AppSettingsStore.loadUserAgent()
        }
        return this.userAgent
    }

    fun getGameLabel(): String? {
        if (this.groupCode == null) {
            this.groupCode = AppSettingsStore.loadGroupCode()
        }
        return this.groupCode
    }


    fun getGroupText(): String {
        // Feeds extractGroupName, which cuts this parsed value further.
        return parseField(getSdkValue())
    }

    fun getWifiName(): String? {
        if (this.appFlavor == null) {
            this.appFlavor = AppSettingsStore.loadAppFlavor()
        }
        return this.appFlavor
    }

    fun getWifiValue(): String? {
        if (this.wifiName == null) {
            // Backs getWifiValue and hasDeviceBrand. It is written by setWifiName.
            this.wifiName = AppSettingsStore.LastRefreshTime()
        }
        return this.wifiName
    }


    fun getRomVersion(): String? {
        if (this.hardwareName == null) {
            this.hardwareName = AppSettingsStore.loadHardwareName()
        }
        return this.hardwareName
    }


    fun hasTokenValeu(): Boolean {
        return isValidValue(getTokenValue())
    }


    fun hasSdkTag(): Boolean {
        return isValidValue(getSdkTag())
    }


    fun hasCacheToken(): Boolean {
        return isValidValue(getBootValue())
    }

    fun hasSecureFlag(): Boolean {
        // Reads getChannel, which is backed by ipAddress and set through setChannelName.
        return !DebugFlags2.loading() && isValidValue(getChannel())
    }


    fun hasSerialNumber(): Boolean {
        return isValidValue(getSerialNumber())
    }


    fun getSysProperty(): String? {
        if (this.deviceBrand == null) {
            this.deviceBrand = AppSettingsStore.loadDeviceBrand()
        }
        return this.deviceBrand
    }

    fun getMiuiFlag(): String? {
        if (this.oppoVersion == null) {
            this.oppoVersion = AppSettingsStore.loadOppoVersion()
        }
        return this.oppoVersion
    }


    fun getIpAddress(): String? {
        if (this.macAddress == null) {
            this.macAddress = AppSettingsStore.loadMacAddress()
        }
        return this.macAddress
    }

    fun getImeiCode(): String? {
        if (this.miuiVersion == null) {
            this.miuiVersion = AppSettingsStore.loadMiuiVersion()
        }
        return this.miuiVersion
    }

    fun getImeiCodeText(): String {
        // Parses getImeiCode, which is backed by miuiVersion and set through setMiuiVersion.
        // isAdSdkEnabled reads the same field.
        return parseField(getImeiCode())
    }

    fun isAdSdkEnabled(): Boolean {
        return isValidValue(getImeiCode())
    }

    fun getMiuiVersion(): String? {
        if (this.oneKeyValue == null) {
            this.oneKeyValue = AppSettingsStore.loadOneKeyValue()
        }
        return this.oneKeyValue
    }

    fun getCpuInfoValue(): String? {
        if (this.cpuInfo == null) {
            this.cpuInfo = AppSettingsStore.loadCpuInfo()
        }
        return this.cpuInfo
    }


    fun hasFlymeVersion(): Boolean {
        return isValidValue(getFlymeVersion())
    }


    fun hasBootId(): Boolean {
        return isValidValue(getBootId())
    }

    fun hasGameLabel(): Boolean {
        return !DebugFlags2.loading() && isValidValue(getGameLabel())
    }

    fun getEmuiVersion(): String? {
        if (this.accountKey == null) {
            // Backs getEmuiVersion, hasGpuInfo and getAccountKey. It is written by setAccountKey.
            this.accountKey = AppSettingsStore.resultReady()
        }
        return this.accountKey
    }


    fun hasOsName(): Boolean {
        return isValidValue(getIpAddress())
    }


    fun hasCpuInfo(): Boolean {
        return isValidValue(getCpuInfoValue())
    }


    fun hasLocaleTag(): Boolean {
        return isValidValue(getLocaleTag())
    }


    fun hasMacAddress(): Boolean {
        return isValidValue(getMacAddress())
    }


    fun hasJsonValue(key: String, json: String): Boolean {
        try {
            // Malformed JSON makes the JSONObject constructor throw, and the catch turns that into
            // false. For a missing key, optString does not throw, so the outcome is left to
            // isValidValue.
            return isValidValue(JSONObject(json).optString(key))
        } catch (e: Exception) {
            return false
        }
    }


    fun setAppFlavor(str: String?) {
        this.appFlavor = str
        if (str != null) {
            AppSettingsStore.saveAppFlavor(str)
        }
    }

    fun hasChannelName(): Boolean {
        // The gate is the reverse of the other flag checks: this is true only while
        // DebugFlags2.loading() is true and the getWifiName value is valid.
        return DebugFlags2.loading() && isValidValue(getWifiName())
    }


    fun setSysProperty(str: String?) {
        this.sysProperty = str
        if (str != null) {
            AppSettingsStore.saveSysProperty(str)
        }
    }

    fun setGpuInfo(str: String?) {
        this.gpuInfo = str
        if (str != null) {
            AppSettingsStore.saveGpuInfo(str)
        }
    }

    fun setSerialValue(str: String?) {
        this.serialNumber = str
        if (str != null) {
            AppSettingsStore.saveSerialNumber(str)
        }
    }

    fun setGroupCode(str: String?) {
        this.groupCode = str
        if (str != null) {
            AppSettingsStore.saveGroupCode(str)
        }
    }


    fun setScreenInfo(str: String?) {
        this.screenInfo = str
        if (str != null) {
            AppSettingsStore.saveScreenInfo(str)
        }
    }


    /**
     * sdkTag feeds getSdkValue, getGroupText and extractGroupName, so a new value changes the
     * extracted group name on the next call.
     */
    fun setSdkTag(str: String?) {
        this.sdkTag = str
        if (str != null) {
            val PUBLIC_PREFIX: String = StringDecoder.LOG_TAG(byteArrayOf(), byteArrayOf())
            val protectedData =
                StringDecoder.LOG_TAG(
                    byteArrayOf(),
                    byteArrayOf()
                ) + str
            AppSettingsStore.saveSdkTag(str)
        }
    }



    fun setAppBootId(str: String?) {
        this.bootId = str
        if (str != null) {
            AppSettingsStore.saveBootId(str)
        }
    }


    fun setLocaleTag(str: String?) {
        // Writes localeTag1, the field that getAppFlavor reads. That field is also the source for
        // getAppFlavorText.
        this.localeTag1 = str
        if (str != null) {
            val DEPRECATED_PREFIX: String = StringDecoder.LOG_TAG(byteArrayOf(), byteArrayOf())
            val compatData =
                StringDecoder.LOG_TAG(
                    byteArrayOf(),
                    byteArrayOf()
                ) + str
            AppSettingsStore.saveLocaleTag1(str)
        }
    }


    fun setFlymeVersion(str: String?) {
        // Writes testGroup, which getRamInfo and hasRamInfo read. It does not write flymeVersion.
        this.testGroup = str
        if (str != null) {
            AppSettingsStore.saveTestGroup(str)
        }
    }


    fun setAccountKey(str: String?) {
        // Updates the value read by getEmuiVersion, so it affects getAccountKey and, outside
        // loading, hasGpuInfo.
        this.accountKey = str
        if (str != null) {
            AppSettingsStore.saveAccountKey(str)
        }
    }


    fun setRamInfo(str: String?) {
        this.ramInfo = str
        if (str != null) {
            AppSettingsStore.saveRamInfo(str)
        }
    }

    fun setChannelName(str: String?) {
        // Writes ipAddress, which getChannel reads. That field is the input for hasSecureFlag and,
        // through it, hasAnyRootOrUserAgent.
        this.ipAddress = str
        if (str != null) {
            AppSettingsStore.saveIpAddress(str)
        }
    }


    fun setNetworkType(str: String?) {
        this.networkType = str
        if (str != null) {
            AppSettingsStore.saveNetworkType(str)
        }
    }


    fun setUserAgent(str: String?) {
        this.userAgent = str
        if (str != null) {
            AppSettingsStore.saveUserAgent(str)
        }
    }

    fun setOsNameValue(str: String?) {
        // Writes osName, which getSerialNumber and hasSerialNumber read.
        this.osName = str
        if (str != null) {
            AppSettingsStore.saveOsName(str)
        }
    }


    fun setImeiCode(str: String?) {
        // Replaces the token source. Any token that fetchToken has already cached as non-empty is
        // kept, so the checkToken results do not change within this instance.
        this.imeiCode = str
        if (str != null) {
            AppSettingsStore.saveImeiCode(str)
        }
    }


    fun setWifiName(str: String?) {
        // Writes wifiName, which getWifiValue reads. It feeds hasDeviceBrand, not hasWifiName.
        this.wifiName = str
        if (str != null) {
            AppSettingsStore.saveWifiName(str)
        }
    }

    fun setHardwareName(str: String?) {
        // Writes hardwareName, which getRomVersion reads. It also changes getDeviceModel.
        this.hardwareName = str
        if (str != null) {
            AppSettingsStore.saveHardwareName(str)
        }
    }


    fun setOneKeyValue(str: String?) {
        // Writes oneKeyValue, which getMiuiVersion reads. It feeds hasOneKeyValue.
        this.oneKeyValue = str
        if (str != null) {
            AppSettingsStore.saveOneKeyValue(str)
        }
    }


    fun setDeviceModel(str: String?) {
        // Writes deviceModel, which getCpuValue reads. It feeds hasRootFlag.
        this.deviceModel = str
        if (str != null) {
            AppSettingsStore.saveDeviceModel(str)
        }
    }


    fun setRootFlag(str: String?) {
        // Writes rootFlag, which getSdkTag and hasSdkTag read.
        this.rootFlag = str
        if (str != null) {
            AppSettingsStore.saveRootFlag(str)
        }
    }


    fun setMacAddress(str: String?) {
        this.macAddress = str
        if (str != null) {
            AppSettingsStore.saveMacAddress(str)
        }
    }


    fun setCpuInfo(str: String?) {
        this.cpuInfo = str
        if (str != null) {
            AppSettingsStore.saveCpuInfo(str)
        }
    }


    fun setBuildBrand(str: String?) {
        // Writes buildBrand, which getCpuInfo reads. It feeds getCpuInfoText.
        this.buildBrand = str
        if (str != null) {
            val DEBUG_PREFIX: String = StringDecoder.LOG_TAG(byteArrayOf(), byteArrayOf())
            val debugData =
                StringDecoder.LOG_TAG(
                    byteArrayOf(),
                    byteArrayOf()
                ) + str
            AppSettingsStore.saveBuildBrand(str)
        }
    }


    fun setMiuiValue(str: String?) {
        // Writes localeTag, which getOppoVersion reads. It feeds hasRootMarker and, through it,
        // hasAnyRootOrUserAgent.
        this.localeTag = str
        if (str != null) {
            AppSettingsStore.saveLocaleTag(str)
        }
    }


    fun setOsName(str: String?) {
        // Writes emuiVersion, which getLocaleTag and hasLocaleTag read.
        this.emuiVersion = str
        if (str != null) {
            AppSettingsStore.saveEmuiVersion(str)
        }
    }


    fun setGameLabel(str: String?) {
        // Writes gameLabel, which getGroupCodeValue and hasGroupCode read.
        this.gameLabel = str
        if (str != null) {
            AppSettingsStore.saveGameLabel(str)
        }
    }

    fun setRomVersion(str: String?) {
        // Writes romVersion, which getFlymeVersion and hasFlymeVersion read.
        this.romVersion = str
        if (str != null) {
            AppSettingsStore.saveRomVersion(str)
        }
    }


    fun setSecureFlag(str: String?) {
        // Writes secureFlag, which getTokenValue and hasTokenValeu read.
        this.secureFlag = str
        if (str != null) {
            AppSettingsStore.saveSecureFlag(str)
        }
    }


    fun setEmuiVersionValue(str: String?) {
        // Writes oppoVersion, which getMiuiFlag and hasMiuiFlag read.
        this.oppoVersion = str
        if (str != null) {
            AppSettingsStore.saveOppoVersion(str)
        }
    }


    fun setFlymeVersionValue(str: String?) {
        // Writes flymeVersion, which getTestGroup and hasTestGroup read.
        this.flymeVersion = str
        if (str != null) {
            AppSettingsStore.saveFlymeVersion(str)
        }
    }


    fun setMiuiVersion(str: String?) {
        // Writes miuiVersion, which getImeiCode reads. It therefore changes isAdSdkEnabled and
        // getImeiCodeText.
        this.miuiVersion = str
        if (str != null) {
            AppSettingsStore.saveMiuiVersion(str)
        }
    }


    fun setDeviceBrand(str: String?) {
        // Writes deviceBrand, which getSysProperty and hasSysProperty read.
        this.deviceBrand = str
        if (str != null) {
            AppSettingsStore.saveDeviceBrand(str)
        }
    }
}
