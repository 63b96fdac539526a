/*
 * Builds the home-screen bill list for the session's country. For gas and then electricity, it
 * reads a contract id from master data, keyed by the country's two-letter code, fetches that
 * contract's bills and keeps the first one. run turns each found bill into a UiHomeBill with a
 * localized label, an icon and a euro-formatted amount, so the list holds zero, one or two
 * entries, with gas before electricity. The two contract-id fields are written by the private
 * lookups and read back in run, so each lookup must finish before its bill is mapped.
 */
package app.domain.bills.download

import android.content.Context
import androidx.core.content.ContextCompat
import app.bills.model.UiHomeBill
import app.chat.master.LoadValueParams
import app.chat.master.MasterDataTextSource
import app.client.Client
import app.crypto.Money
import app.domain.usecases.authentication.SessionHelper
import app.livedata.event.Result
import app.logging.Logger2
import app.poi.usecases.LocalizedUseCase
import app.resolve.ValueResolver
import com.welnevo.app.domain.entities.bills.Bill
import com.welnevo.welnevo.R

/** Use case to obtain the last gas and electricity bills */
class GetLastBillsUseCase(
    private val logger: Logger2,
    restClient: Client,
    urlResolver: ValueResolver,
    private val sessionUseCase: SessionHelper,
    private val loadMasterDataValueUseCase: MasterDataTextSource,
    private val getBillsUseCase: GetBillsUseCase,
) : LocalizedUseCase<Context, List<UiHomeBill>>() {

    /**
     * Written only when the gas master-data lookup succeeds; on failure it keeps whatever value an
     * earlier run left there.
     */
    var gasContractId: String = ""
    var electricityContractId: String = ""

    /**
     * Returns null when master data fails, yields an empty id, the bill fetch fails, or the bill
     * list is null or empty. Otherwise it returns the list's first element, with no sorting done
     * here.
     */
    private suspend fun getElectricityLastBill(contractType: String): Bill? {
        val billPdfUseCase = loadMasterDataValueUseCase.run(LoadValueParams("cnf_id_negocio_electricidad", contractType))
        if (billPdfUseCase !is Result.Success) return null

        electricityContractId = billPdfUseCase.data
        if (electricityContractId.isEmpty()) return null
        val billsResult = getBillsUseCase.run(
            GetBillsInputParams(electricityContractId)
        )
        return when (billsResult) {
            is Result.Success -> {
                val billsListResult = billsResult.data.billsList
                if (!billsListResult.isNullOrEmpty()) {
                    billsListResult.first()
                } else null
            }

            else -> null
        }
    }

    /**
     * Mirrors getElectricityLastBill, using the gas master-data key and writing gasContractId
     * instead.
     */
    private suspend fun getGasLastBill(contractType: String): Bill? {
        val billPdfUseCase = loadMasterDataValueUseCase.run(LoadValueParams("cnf_id_negocio_gas", contractType))
        if (billPdfUseCase !is Result.Success) return null

        gasContractId = billPdfUseCase.data
        if (gasContractId.isEmpty()) return null
        val billsResult = getBillsUseCase.run(
            GetBillsInputParams(gasContractId)
        )
        return when (billsResult) {
            is Result.Success -> {
                val billsListResult = billsResult.data.billsList
                if (!billsListResult.isNullOrEmpty()) {
                    billsListResult.first()
                } else null
            }

            else -> null
        }
    }

    override suspend fun run(context: Context): Result<List<UiHomeBill>> {
        // The same country code is the second master-data parameter for both the gas and the
        // electricity lookup.
        val contractType = sessionUseCase.getCountry().toTwoLetterCode()
        val gasBill = getGasLastBill(contractType)
        val electricityBill = getElectricityLastBill(contractType)
        val list = mutableListOf<UiHomeBill>()
        if (gasBill != null) {
            // A missing amount becomes 0.0, so the bill is still listed, showing a zero amount.
            val gasAmount = gasBill.amount?.toDouble() ?: 0.0
            val gasAmountString = try {
                Money.formatter.format(gasAmount, "\u20AC", true)
            } catch (e: Exception) {
                logger.logDebug("Error formatting gas amount")
                "$gasAmount €"
            }
            // The first argument is the bill's own contractId, or empty when null; the second is
            // the id resolved from master data.
            list.add(
                UiHomeBill(
                    gasBill.contractId ?: "",
                    gasContractId,
                    context.getString(R.string.gas),
                    ContextCompat.getDrawable(context, R.drawable.ic_fire_white),
                    gasAmountString
                )
            )
        }
        if (electricityBill != null) {
            val electricityAmount = electricityBill.amount?.toDouble() ?: 0.0
            val electricityAmountString = try {
                Money.formatter.format(electricityAmount, "\u20AC", true)
            } catch (e: Exception) {
                logger.logDebug("Error formatting electricity amount")
                "$electricityAmount €"
            }
            list.add(
                UiHomeBill(
                    electricityBill.contractId ?: "",
                    electricityContractId,
                    context.getString(R.string.electricity),
                    ContextCompat.getDrawable(context, R.drawable.ic_ico_luz_white),
                    electricityAmountString
                )
            )
        }
        // Always a success, even when neither bill is found, in which case the list is empty.
        return Result.Success(
            list
        )
    }
}
