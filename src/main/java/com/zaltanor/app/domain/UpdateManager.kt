/*
 * Runs app updates in one of two ways, chosen by build flavor. Store builds ask Google Play's
 * AppUpdateManager for a flexible in-app update. APK builds compare a version code stored in
 * preferences, download an APK into the app's external files directory and open it with the
 * package installer. Outcomes are published only through updateEventFlow and progressFlow. On
 * store builds, prepareUpdateManager must run before checkUpdate, because until then updateManager
 * is null and configureInAppUpdate does nothing.
 */
package com.zaltanor.app.domain

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.zaltanor.app.BuildConfig
import com.zaltanor.app.network.repository.AuthRepository
import com.zaltanor.app.network.repository.DownloadRepository
import com.zaltanor.app.network.repository.GeneralRepository
import com.zaltanor.app.util.LogUtil
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.app.util.SpelledStrings
import com.zaltanor.app.util.isApkFlavor
import com.zaltanor.app.util.isStoreFlavor
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged

@Singleton
class UpdateManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val downloadRepository: DownloadRepository,
    private val generalRepository: GeneralRepository,
    private val authRepository: AuthRepository,
) {

    /**
     * Events sent through updateEventFlow: the MANUAL_ events come from the APK path,
     * GMS_DOWNLOAD_COMPLETE from the Play path, RESET from onBetaModeChanged, and ERROR from a
     * failed download or signature check.
     */
    enum class UpdateEvent {
        MANUAL_DOWNLOAD_COMPLETE,
        MANUAL_DOWNLOAD_CANCEL,
        GMS_DOWNLOAD_COMPLETE,
        MANUAL_DOWNLOAD_AVAILABLE,
        RESET,
        ERROR
    }

    /**
     * One fixed location for the manual update. hasUpdateFileDownloaded treats the file's mere
     * existence as a finished download, which is why failures delete it.
     */
    private val updateFile = File(context.getExternalFilesDir(null), "/rsv_update.apk")

    /**
     * No replay and no buffer, so emit waits until every current subscriber takes the value, and
     * an event sent while nobody collects is lost.
     */
    private val _updateEventFlow = MutableSharedFlow<UpdateEvent>()
    val updateEventFlow: SharedFlow<UpdateEvent> = _updateEventFlow.asSharedFlow()

    private val _progressFlow = MutableSharedFlow<Int>()
    /**
     * Each collector drops repeated values, so progress 5, 5, 6 reaches it as 5, 6.
     */
    val progressFlow: Flow<Int> = _progressFlow.asSharedFlow()
        .distinctUntilChanged()

    /**
     * Set by prepareUpdateManager and called with the Play manager, the update info and the
     * listener, so the caller can start the flexible flow.
     */
    private var startUpdateFlowCallback: ((AppUpdateManager, AppUpdateInfo, InstallStateUpdatedListener) -> Unit)? =
        null
    private var updateManager: AppUpdateManager? = null
    private var downloadJob: Job? = null

    /**
     * When the install status reaches DOWNLOADED, GMS_DOWNLOAD_COMPLETE is emitted, blocking the
     * callback thread until subscribers receive it.
     */
    private val installStateUpdatedListener =
        InstallStateUpdatedListener { installState ->
            LogUtil.setLog("Update status (listener): ${installState.installStatus()}")
            if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                runBlocking { _updateEventFlow.emit(UpdateEvent.GMS_DOWNLOAD_COMPLETE) }
            }
        }

    /**
     * Turns each signer into its character string, maps it through md5Hex and accepts the file
     * only if one result equals the fixed constant. It returns false when no signatures are found
     * or any step throws, so a missing or unparsable file counts as unverified.
     */
    private fun checkSignature(): Boolean {
        try {
            val pm = context.packageManager
            val archivePath = updateFile.absolutePath
            val packageSignatures = getSignatures(pm, archivePath)
            if (packageSignatures == null) {
                LogUtil.setLog("Signatures not found in the package")
                return false
            }

            LogUtil.setLog("Signatures for the package found: ${packageSignatures.size}")
            val signatures = packageSignatures.map { with(SpelledStrings) { it.toCharsString().md5Hex() } }
            return signatures.contains("c3ab3a0d9ed3c8b060c183dd79c4db1e")
        } catch (e: Throwable) {
            LogUtil.setLog("Error checking signature: ${e.message}")
        }
        return false
    }

    private fun configureInAppUpdate() {
        val appUpdateInfoTask = updateManager?.appUpdateInfo
        // The branches run later, once Play answers. An available or developer-triggered update
        // that allows FLEXIBLE registers the listener and hands off to the callback. An update
        // that is already DOWNLOADED is reported at once. One still DOWNLOADING only gets the
        // listener, so its completion is caught.
        appUpdateInfoTask?.addOnSuccessListener { updateInfo ->
            LogUtil.setLog("Update status (onCreate): ${updateInfo.installStatus()}")

            if ((updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        || updateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)
                && updateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                updateManager?.registerListener(installStateUpdatedListener)
                updateManager?.let { startUpdateFlowCallback?.invoke(it, updateInfo, installStateUpdatedListener) }
            } else if (updateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                runBlocking { _updateEventFlow.emit(UpdateEvent.GMS_DOWNLOAD_COMPLETE) }
            } else if (updateInfo.installStatus() == InstallStatus.DOWNLOADING) {
                updateManager?.registerListener(installStateUpdatedListener)
            }
        }
    }

    /**
     * An existing file is offered for install only if its signature matches; otherwise it is
     * deleted and the user is offered a fresh download.
     */
    private fun configureManualUpdate() {
        when {
            hasUpdateFileDownloaded() -> {
                LogUtil.setLog("Update file is already downloaded, checking signature")
                if (checkSignature()) {
                    LogUtil.setLog("Signature is OK")
                    showManualDownloadCompleteDialog()
                } else {
                    LogUtil.setLog("Signature is corrupted, delete file")
                    deleteUpdateFile()
                    showManualDownloadAvailableDialog()
                }
            }

            else -> {
                LogUtil.setLog("Update is available, showing dialog to user")
                showManualDownloadAvailableDialog()
            }
        }
    }

    /**
     * Uses the signing-certificate API on API 28 and later, then falls back to GET_SIGNATURES when
     * that yields null. A null return means neither call found signers.
     */
    private fun getSignatures(pm: PackageManager, apkPath: String): Array<Signature>? {
        var signatures: Array<Signature>? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // New signature
            val pInfo = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNING_CERTIFICATES)
            signatures = pInfo?.signingInfo?.apkContentsSigners
        }

        if (signatures == null) {
            // Old signature
            val pInfo = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES)
            signatures = pInfo?.signatures
        }

        return signatures
    }

    private fun hasUpdateFileDownloaded(): Boolean {
        return updateFile.exists()
    }

    private fun showManualDownloadAvailableDialog() {
        runBlocking { _updateEventFlow.emit(UpdateEvent.MANUAL_DOWNLOAD_AVAILABLE) }
    }

    private fun showManualDownloadCompleteDialog() =
        runBlocking { _updateEventFlow.emit(UpdateEvent.MANUAL_DOWNLOAD_COMPLETE) }

    /**
     * Deletes any earlier file and cancels a running download before launching a new one on an IO
     * coroutine. Failures other than cancellation reach the handler, which stores the cancel
     * timestamp, removes the partial file and emits ERROR. MANUAL_DOWNLOAD_COMPLETE is emitted
     * only when downloadFile returns normally.
     */
    private fun startManualUpdateDownload(updateUrl: String) {
        try {
            deleteUpdateFile()
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        LogUtil.setLog("Building download request")

        downloadJob?.cancel()
        downloadJob = CoroutineScope(Dispatchers.IO).launch(
            CoroutineExceptionHandler { _, throwable ->
                SharedPrefsHelper.setLong("updates_cancel_ts", System.currentTimeMillis())
                LogUtil.setLog("Update download failed. Reason: ${throwable.message}")
                deleteUpdateFile()
                runBlocking { _updateEventFlow.emit(UpdateEvent.ERROR) }
            }
        ) {
            downloadRepository.downloadFile(updateUrl, updateFile.absolutePath, {
                // Each progress value is emitted synchronously, holding the reporting thread until
                // subscribers receive it.
                runBlocking { _progressFlow.emit(it) }
            })

            _updateEventFlow.emit(UpdateEvent.MANUAL_DOWNLOAD_COMPLETE)
            LogUtil.setLog("Update downloaded successfully!")
        }
    }

    /**
     * Cancellation bypasses the exception handler, so the partial file is removed here, and no
     * event is emitted.
     */
    fun cancelDownload() {
        LogUtil.setLog("Download process cancelled")
        downloadJob?.cancel()
        downloadJob = null
        deleteUpdateFile()
    }

    /**
     * APK builds check only for authorized users, and that check blocks the caller. A failed
     * account request is only logged, so the comparison still uses whatever versions are stored.
     * noUpdateCallback runs on a Default thread and is never called for store builds or
     * unauthorized users.
     */
    fun checkUpdate(noUpdateCallback: () -> Unit = {}) {
        when {
            isStoreFlavor() -> configureInAppUpdate()
            isApkFlavor() -> {
                if (runBlocking { authRepository.isAuthorized() }) {
                    CoroutineScope(Dispatchers.Default).launch {
                        try {
                            generalRepository.getAccount()
                        } catch (e: Exception) {
                            LogUtil.setLog("[ERROR] CHECK UPDATE: ${e.localizedMessage}")
                        }

                        // The beta flag picks which stored version is compared, matching the APK
                        // that startManualUpdate downloads.
                        val beta = SharedPrefsHelper.getBoolean("beta_updates_enabled", false)
                        val updateVer = if (beta) {
                            SharedPrefsHelper.getString("update_version_beta")
                        } else {
                            SharedPrefsHelper.getString("update_version")
                        }

                        LogUtil.setLog("Beta version enabled: $beta")

                        // The empty check runs before toInt, so an unset version means no update.
                        // Only values strictly greater than this build's start the manual flow.
                        if (updateVer.isNotEmpty() && updateVer.toInt() > BuildConfig.VERSION_CODE) {
                            // With VERSION_CODE 120, for example, a stored "121" lands here, while
                            // "120" goes to the else branch.
                            LogUtil.setLog("Version updating to: $updateVer")
                            configureManualUpdate()
                        } else {
                            LogUtil.setLog("No update available")
                            noUpdateCallback()
                        }
                    }
                }
            }
        }
    }

    /**
     * Installs a Play update that has finished downloading; returns null if prepareUpdateManager
     * has not run.
     */
    fun completeGmsUpdate(): Task<Void>? = updateManager?.completeUpdate()

    fun deleteUpdateFile() {
        if (updateFile.exists()) {
            LogUtil.setLog("Deleting update file")
            updateFile.delete()
        }
    }

    /**
     * Clears the file and the cancel timestamp and signals RESET, then rechecks so the version for
     * the new beta setting is compared.
     */
    fun onBetaModeChanged() {
        deleteUpdateFile()
        SharedPrefsHelper.setLong("updates_cancel_ts", 0)
        runBlocking { _updateEventFlow.emit(UpdateEvent.RESET) }
        checkUpdate()
    }

    /**
     * The update file is kept, so a finished download can be reused on the next check.
     */
    fun onDestroy() {
        downloadJob?.cancel()
        downloadJob = null
        updateManager?.unregisterListener(installStateUpdatedListener)
    }

    fun openUpdateApk() {
        // The signature is checked again right before install; on failure the file is deleted and
        // ERROR is emitted.
        if (checkSignature()) {
            LogUtil.setLog("Opening update APK file")
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(
                FileProvider.getUriForFile(
                    context,
                    "${context.applicationContext.packageName}.fileprovider",
                    updateFile
                ),
                "application/vnd.android.package-archive"
            )
            // context is the application context, so NEW_TASK is needed to start an activity, and
            // the grant flags let the installer read the FileProvider URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            context.startActivity(intent)
        } else {
            deleteUpdateFile()
            runBlocking { _updateEventFlow.emit(UpdateEvent.ERROR) }
            LogUtil.setLog("Signature check has failed!")
        }
    }

    fun prepareUpdateManager(
        activity: AppCompatActivity,
        startUpdateFlowCallback: (AppUpdateManager, AppUpdateInfo, InstallStateUpdatedListener) -> Unit
    ) {
        // Holds only the manager and the callback; nothing is checked until checkUpdate runs.
        updateManager = AppUpdateManagerFactory.create(activity)
        this.startUpdateFlowCallback = startUpdateFlowCallback
    }

    fun startManualUpdate() {
        // An unset domain becomes null, so nothing is downloaded and no event is emitted.
        // Otherwise a domain D with beta enabled downloads D/android/rsv_beta.apk.
        val updateDomain = SharedPrefsHelper.getString("update_domain").ifEmpty { null }

        if (updateDomain != null) {
            if (SharedPrefsHelper.getBoolean("beta_updates_enabled", false)) {
                LogUtil.setLog("Starting downloading beta version")
                startManualUpdateDownload("$updateDomain/android/rsv_beta.apk")
            } else {
                LogUtil.setLog("Starting downloading release version")
                startManualUpdateDownload("$updateDomain/android/rsv_latest.apk")
            }
        }
    }
}
