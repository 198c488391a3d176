/*
 * Pairs a DownloadStatus with a progress value that defaults to 0.
 */
package cn.aldevia.vatti.business.mine.ui.model

data class DownloadProgress(
    val status: DownloadStatus,
    val progress: Int = 0
)
