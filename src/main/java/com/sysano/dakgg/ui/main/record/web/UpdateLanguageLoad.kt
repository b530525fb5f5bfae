/*
 * A private extension that passes a history entry's URL to the fragment's stopAndLoadUrl.
 */
package com.sysano.dakgg.ui.main.record.web

private fun RecordMainFragment.loadUpdatedLanguage(request: RecordMainViewModel.HistoryEntry) {
    stopAndLoadUrl(request.url)
}
