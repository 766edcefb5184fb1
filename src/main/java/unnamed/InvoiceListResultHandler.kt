package unnamed

import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.model.response.SendPDFResponse
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.invoice.list.InvoiceListFragment
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.SingleEvent

/**
 * The invoice list's PDF result (caseIndex 3): prints or shares the downloaded invoice. Branches 0
 * to 2 and the options popup stand, cut out, in InvoiceListResultHandlerUnusedBranches.kt.
 */
class InvoiceListResultHandler(
    private val fragment: InvoiceListFragment,
    private val caseIndex: Int,
) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    when (caseIndex) {
      3 -> {
        fragment.setActivityFlagValue(false)
        val resource = (value as SingleEvent<*>).getContentIfNotHandled() as Resource<*>?
        if (resource != null) {
          when (resource.status) {
            Status.SUCCESS -> {
              val pair = resource.data as Pair<*, *>?
              if (pair != null) {
                val pdfResponse = pair.first as SendPDFResponse?
                if (pdfResponse != null) {
                  // The second value is the id of the menu item that asked for the PDF
                  val menuId = (pair.second as Number).toInt()
                  // The download answers with the saved file's name and the page orientation.
                  // Sharing is skipped without a file name, but printing is called even with a
                  // null name or orientation.
                  if (menuId == R.id.share) {
                    pdfResponse.filename?.let {
                      KiviUtils.sharePdf(fragment.requireActivity(), it)
                    }
                  } else if (menuId == R.id.printPDF) {
                    KiviUtils.printPdf(fragment.requireActivity(), pdfResponse.filename,
                        pdfResponse.orientation)
                  }
                }
              }
            }
            Status.LOADING -> fragment.setActivityFlagValue(true)
            else -> fragment.setActivityTitle(resource.message)
          }
        }
      }
    }
  }
}
