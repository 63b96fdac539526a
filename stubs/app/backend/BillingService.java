// Part of the backend stand-in (see BackendStandIn): bills, expenses and promotions of the
// corporate backend (corpHosts): the customer's businesses, bills of a date range, a bill's
// duplicate and its PDF, consumptions by product, loyalty points and fleet cards (computed from
// the customer's purchases and card movements), and the general and personal promotions.
package app.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class BillingService implements Service {

    /** The app's expense categories (ExpenseCategory labels) to the purchase types of the seed. */
    private static final Map<String, String> CATEGORIES = new LinkedHashMap<>();

    static {
        CATEGORIES.put("CARBURANTES", "FUELS");
        CATEGORIES.put("ASFALTOS", "ASPHALTS");
        CATEGORIES.put("HOGAR", "HOME");
        CATEGORIES.put("FUELES", "FUELS_OIL");
        CATEGORIES.put("GAS_ENVASADO", "GAS");
        CATEGORIES.put("LUBRICANTES", "LUBRICANTS");
        CATEGORIES.put("OTROS_CONSUMOS", "OTHER_CONSUMPTIONS");
    }

    private final Store store;

    BillingService(Store store) {
        this.store = store;
    }

    @Override
    public boolean handle(Call call) throws IOException {
        String path = call.path;
        if (path.equals("/widgets/misfacturas/bff/esb/invokerInfo1")) {
            businesses(call);
        } else if (path.equals("/widgets/misfacturas/bff/esb/invokerInfo3")) {
            bills(call);
        } else if (path.equals("/widgets/misfacturas/bff/esb/invokerInfo4")) {
            duplicate(call);
        } else if (path.startsWith("/widgets/misfacturas/bff/invoices/")) {
            invoice(call, Call.decode(path.substring("/widgets/misfacturas/bff/invoices/".length())));
        } else if (path.startsWith("/widgets/miresumen/bff/getConsumptions/")) {
            consumptions(call, Call.decode(path.substring("/widgets/miresumen/bff/getConsumptions/".length())));
        } else if (path.equals("/widgets/miresumen/bff/getConsumptionPoints")) {
            points(call);
        } else if (path.equals("/widgets/miresumen/bff/getConsumptionCards")) {
            fleetCards(call);
        } else if (path.equals("/widgets/fuelco-app/bff/pub/getpromotion")) {
            promotions(call);
        } else {
            return false;
        }
        return true;
    }

    // ---------------------------------------------------------------- bills

    private void businesses(Call call) throws IOException {
        JsonObject user = store.requireCaller(call);
        JsonObject response = new JsonObject();
        JsonArray restrictions = new JsonArray();
        for (JsonElement contract : Store.profile(user).getAsJsonArray("welnevoWebProperty")) {
            JsonObject restriction = new JsonObject();
            restriction.addProperty("ID_CONTRATO", Store.str(contract.getAsJsonObject(), "value"));
            restrictions.add(restriction);
        }
        response.add("LISTA_RESTRICCIONES", restrictions);
        response.addProperty("IDIOMA", call.param("idioma") == null ? "es" : call.param("idioma"));
        response.add("LISTA_NEGOCIOS", Store.array(user, "businesses").deepCopy());
        call.json(200, response);
    }

    /** The user's own document number with the country prefix the app adds ("ES"/"PT"). */
    private static boolean ownsDocument(JsonObject user, String encodedNif) {
        if (encodedNif == null || encodedNif.isEmpty()) {
            return true;
        }
        String nif = new String(Base64.getDecoder().decode(encodedNif), StandardCharsets.UTF_8);
        String document = Store.str(Store.profile(user), "welnevoUserNif");
        return nif.equalsIgnoreCase("ES" + document) || nif.equalsIgnoreCase("PT" + document) || nif.equalsIgnoreCase(document);
    }

    private void bills(Call call) throws IOException {
        JsonObject user = store.requireCaller(call);
        if (!ownsDocument(user, call.param("nif"))) {
            call.json(403, Call.error(403, "The document is not the signed-in customer's"));
            return;
        }
        String business = empty(call.param("id_negocio"));
        String from = empty(call.param("fec_fac_desde"));
        String to = empty(call.param("fec_fac_hasta"));
        String number = empty(call.param("numero_factura"));
        String contract = empty(call.param("id_contrato"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : Store.array(user, "bills")) {
            JsonObject bill = element.getAsJsonObject();
            String date = Store.str(bill, "FEC_FACTURA");
            if (business != null && !business.equals(Store.str(bill, "ID_NEGOCIO"))
                    || from != null && date.compareTo(from) < 0
                    || to != null && date.compareTo(to) > 0
                    || number != null && !number.equals(Store.str(bill, "NUMERO_FACTURA"))
                    || contract != null && !contract.equals(Store.str(bill, "ID_CONTRATO"))) {
                continue;
            }
            JsonObject wire = bill.deepCopy();
            wire.addProperty("ID_FISCAL", Store.str(Store.profile(user), "welnevoUserNif"));
            wire.addProperty("FEC_DESCARGA", date);
            list.add(wire);
        }
        list.sort((a, b) -> Store.str(b, "FEC_FACTURA").compareTo(Store.str(a, "FEC_FACTURA")));
        JsonArray bills = new JsonArray();
        list.forEach(bills::add);
        JsonObject response = new JsonObject();
        response.add("RETURN_STATUS", status(0, ""));
        response.addProperty("FEC_FAC_DESDE", from);
        response.addProperty("FEC_FAC_HASTA", to);
        response.addProperty("NIF", Store.str(Store.profile(user), "welnevoUserNif"));
        response.addProperty("USUARIO_PORTAL", Store.uid(user));
        response.addProperty("NUM_TOTAL_FACT", String.valueOf(bills.size()));
        response.add("LISTA_FACTURAS", bills);
        call.json(200, response);
    }

    private static String empty(String value) {
        return value == null || value.isEmpty() || value.equals("null") ? null : value;
    }

    private static JsonObject status(int status, String error) {
        JsonObject object = new JsonObject();
        object.addProperty("STATUS", status);
        object.addProperty("ERROR", error);
        return object;
    }

    private JsonObject billByDocument(JsonObject user, String documentId) {
        for (JsonElement element : Store.array(user, "bills")) {
            JsonObject duplicate = element.getAsJsonObject().getAsJsonObject("FACT_DUPLICADA");
            if (duplicate != null && documentId != null && documentId.equals(Store.str(duplicate, "ID_DOC_ARCHIVADO"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** Where a bill's duplicate is filed: the archive id, repository, system and the file's address. */
    private void duplicate(Call call) throws IOException {
        JsonObject user = store.requireCaller(call);
        JsonObject bill = billByDocument(user, call.param("id_doc_archivado"));
        JsonObject response = new JsonObject();
        JsonArray documents = new JsonArray();
        if (bill == null) {
            response.add("RETURN_STATUS", status(1, "Unknown document"));
        } else {
            JsonObject duplicate = bill.getAsJsonObject("FACT_DUPLICADA").deepCopy();
            duplicate.addProperty("URL_ARCHIVO", "archive://" + Store.str(duplicate, "ID_REPOSITORIO") + "/"
                    + Store.str(duplicate, "ID_DOC_ARCHIVADO") + ".pdf");
            documents.add(duplicate);
            response.add("RETURN_STATUS", status(0, ""));
        }
        response.add("LISTA_DOCUMENTOS_OUT", documents);
        call.json(200, response);
    }

    /** The PDF of a bill's duplicate, named by the bill number in Content-Disposition. */
    private void invoice(Call call, String documentId) throws IOException {
        JsonObject user = store.requireCaller(call);
        JsonObject bill = billByDocument(user, documentId);
        String url = call.param("url");
        if (bill == null || url == null) {
            call.json(404, Call.error(404, "Unknown document"));
            return;
        }
        String expected = "archive://" + Store.str(bill.getAsJsonObject("FACT_DUPLICADA"), "ID_REPOSITORIO") + "/" + documentId + ".pdf";
        String sent = new String(Base64.getDecoder().decode(url), StandardCharsets.UTF_8);
        if (!expected.equals(sent)) {
            call.json(404, Call.error(404, "The file address does not belong to this document"));
            return;
        }
        String[] lines = {
                "Factura " + Store.str(bill, "NUMERO_FACTURA"),
                "Cliente: " + Store.str(Store.profile(user), "welnevoUserNombre") + " " + Store.str(Store.profile(user), "cepsaUserApellido1"),
                "NIF: " + Store.str(Store.profile(user), "welnevoUserNif"),
                "Fecha: " + Store.str(bill, "FEC_FACTURA") + "  Vencimiento: " + Store.str(bill, "FEC_VENCIMIENTO"),
                "Contrato: " + Store.str(bill, "ID_CONTRATO"),
                "Importe: " + Store.str(bill, "IMPORTE") + " " + Store.str(bill, "ID_MONEDA"),
                "tipo " + call.param("tipo")
        };
        call.setHeader("Content-Disposition", "attachment; filename=" + Store.str(bill, "NUMERO_FACTURA") + ".pdf");
        call.send(200, "application/pdf", pdf(lines));
    }

    /** A one-page PDF with the given lines of text (Helvetica), with a correct cross-reference table. */
    static byte[] pdf(String[] lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL\n");
        for (String line : lines) {
            String ascii = java.text.Normalizer.normalize(line, java.text.Normalizer.Form.NFD).replaceAll("[^\\x20-\\x7e]", "");
            text.append('(').append(ascii.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        }
        text.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder table = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            table.append(String.format("%010d 00000 n \n", offset));
        }
        table.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(out, table.toString());
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
    }

    // ---------------------------------------------------------------- expenses

    private JsonObject userOfClient(Call call) {
        JsonObject user = store.requireCaller(call);
        String idClient = call.param("id_client");
        if (idClient != null && !idClient.isEmpty()) {
            String document = new String(Base64.getDecoder().decode(idClient), StandardCharsets.UTF_8);
            if (!document.equalsIgnoreCase(Store.str(Store.profile(user), "welnevoUserNif"))) {
                throw new Call.Failure(403, Call.error(403, "The client is not the signed-in customer"));
            }
        }
        return user;
    }

    /** Volume and amount by year and month, per product and in total, from the purchases of one category. */
    private void consumptions(Call call, String label) throws IOException {
        JsonObject user = userOfClient(call);
        String type = CATEGORIES.get(label);
        if (type == null) {
            call.json(404, Call.error(404, "Unknown consumption type " + label));
            return;
        }
        List<JsonObject> purchases = purchases(user, type, null);
        if (purchases.isEmpty()) {
            call.json(404, Call.error(404, "No consumptions"));
            return;
        }
        JsonObject expenses = summarise(purchases);
        call.json(200, expenses);
    }

    private static List<JsonObject> purchases(JsonObject user, String type, String bin) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : Store.array(user, "purchases")) {
            JsonObject purchase = element.getAsJsonObject();
            if (type.equals(Store.str(purchase, "type")) && (bin == null || bin.equals(Store.str(purchase, "bin")))) {
                list.add(purchase);
            }
        }
        return list;
    }

    /** Expenses: totalByYears[year → totalByMonths] and products[partialByYears, partialByMonths with percentages]. */
    private static JsonObject summarise(List<JsonObject> purchases) {
        // year -> month -> {volume, amount}
        TreeMap<String, TreeMap<String, double[]>> totals = new TreeMap<>();
        TreeMap<String, TreeMap<String, TreeMap<String, double[]>>> byProduct = new TreeMap<>();
        for (JsonObject purchase : purchases) {
            String date = Store.str(purchase, "date");
            String year = date.substring(0, 4);
            String month = date.substring(5, 7);
            double volume = purchase.get("volume").getAsDouble();
            double amount = purchase.get("amount").getAsDouble();
            add(totals.computeIfAbsent(year, y -> new TreeMap<>()).computeIfAbsent(month, m -> new double[2]), volume, amount);
            add(byProduct.computeIfAbsent(Store.str(purchase, "product"), p -> new TreeMap<>())
                    .computeIfAbsent(year, y -> new TreeMap<>()).computeIfAbsent(month, m -> new double[2]), volume, amount);
        }
        JsonArray totalByYears = new JsonArray();
        for (Map.Entry<String, TreeMap<String, double[]>> year : totals.entrySet()) {
            JsonArray months = new JsonArray();
            for (Map.Entry<String, double[]> month : year.getValue().entrySet()) {
                JsonObject total = new JsonObject();
                total.addProperty("totalVolume", round(month.getValue()[0]));
                total.addProperty("totalAmount", round(month.getValue()[1]));
                // The months go out 1-based without a leading zero, as the app matches them ("1".."12").
                total.addProperty("month", String.valueOf(Integer.parseInt(month.getKey())));
                months.add(total);
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("year", year.getKey());
            entry.add("totalByMonths", months);
            totalByYears.add(entry);
        }
        JsonArray products = new JsonArray();
        for (Map.Entry<String, TreeMap<String, TreeMap<String, double[]>>> product : byProduct.entrySet()) {
            JsonArray partialByYears = new JsonArray();
            JsonArray partialByMonths = new JsonArray();
            for (Map.Entry<String, TreeMap<String, double[]>> year : product.getValue().entrySet()) {
                JsonArray amounts = new JsonArray();
                JsonArray volumes = new JsonArray();
                double yearAmount = 0;
                double yearVolume = 0;
                for (int m = 1; m <= 12; m++) {
                    double[] value = year.getValue().get(String.format("%02d", m));
                    amounts.add(value == null ? 0.0 : round(value[1]));
                    volumes.add(value == null ? 0.0 : round(value[0]));
                    if (value != null) {
                        yearVolume += value[0];
                        yearAmount += value[1];
                        double monthTotal = totals.get(year.getKey()).get(String.format("%02d", m))[1];
                        JsonObject partial = new JsonObject();
                        partial.addProperty("volume", round(value[0]));
                        partial.addProperty("amount", round(value[1]));
                        partial.addProperty("month", String.valueOf(m));
                        partial.addProperty("year", year.getKey());
                        partial.addProperty("percentage", monthTotal == 0 ? 0.0 : round(100.0 * value[1] / monthTotal));
                        partialByMonths.add(partial);
                    }
                }
                JsonObject partialYear = new JsonObject();
                partialYear.addProperty("year", year.getKey());
                partialYear.add("arrayAmount", amounts);
                partialYear.add("arrayVolume", volumes);
                partialYear.addProperty("amount", round(yearAmount));
                partialYear.addProperty("volume", round(yearVolume));
                partialByYears.add(partialYear);
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("productName", product.getKey());
            entry.add("partialByYears", partialByYears);
            entry.add("partialByMonths", partialByMonths);
            products.add(entry);
        }
        JsonObject expenses = new JsonObject();
        expenses.add("totalByYears", totalByYears);
        expenses.add("products", products);
        return expenses;
    }

    private static void add(double[] sums, double volume, double amount) {
        sums[0] += volume;
        sums[1] += amount;
    }

    private static double round(double value) {
        return Math.round(value * 100.0) / 100.0;
    }

    /** Month and year of an "MMyyyy" parameter as yyyyMM, or null. */
    private static String period(String value) {
        return value == null || value.length() != 6 ? null : value.substring(2) + value.substring(0, 2);
    }

    /** Points won and spent by month for each of the user's cards, from the cards' movements. */
    private void points(Call call) throws IOException {
        JsonObject user = userOfClient(call);
        String from = period(call.param("start_date"));
        String to = period(call.param("end_date"));
        JsonArray groups = new JsonArray();
        for (JsonElement element : Store.array(user, "cards")) {
            JsonObject card = element.getAsJsonObject();
            TreeMap<String, int[][]> years = new TreeMap<>();
            for (JsonElement transactionElement : Store.array(card, "transactions")) {
                JsonObject transaction = transactionElement.getAsJsonObject();
                String date = Store.str(transaction, "fec");
                String month = date.substring(0, 6);
                if (from != null && month.compareTo(from) < 0 || to != null && month.compareTo(to) > 0) {
                    continue;
                }
                int points = transaction.get("puntdes").getAsInt();
                int[][] sums = years.computeIfAbsent(date.substring(0, 4), y -> new int[2][12]);
                sums[points >= 0 ? 0 : 1][Integer.parseInt(date.substring(4, 6)) - 1] += Math.abs(points);
            }
            JsonArray yearList = new JsonArray();
            for (Map.Entry<String, int[][]> year : years.entrySet()) {
                JsonArray won = new JsonArray();
                JsonArray changed = new JsonArray();
                int totalWon = 0;
                int totalChanged = 0;
                for (int m = 0; m < 12; m++) {
                    won.add(year.getValue()[0][m]);
                    changed.add(year.getValue()[1][m]);
                    totalWon += year.getValue()[0][m];
                    totalChanged += year.getValue()[1][m];
                }
                JsonObject entry = new JsonObject();
                entry.addProperty("year", year.getKey());
                entry.addProperty("totalWonPoints", totalWon);
                entry.addProperty("totalChangedPoints", totalChanged);
                entry.addProperty("totalPoints", totalWon - totalChanged);
                entry.add("arrayChangedPoints", changed);
                entry.add("arrayWonPoints", won);
                yearList.add(entry);
            }
            JsonObject group = new JsonObject();
            group.addProperty("cardNumber", Store.str(card, "number"));
            group.add("pointsGroupByYears", yearList);
            groups.add(group);
        }
        JsonObject response = new JsonObject();
        response.addProperty("id_client", call.param("id_client"));
        response.add("groupByCards", groups);
        call.json(200, response);
    }

    /** Fleet-card consumptions grouped by the contract's BIN and card. */
    private void fleetCards(Call call) throws IOException {
        JsonObject user = userOfClient(call);
        String from = period(call.param("start_date"));
        String to = period(call.param("end_date"));
        Map<String, List<JsonObject>> byCard = new TreeMap<>();
        for (JsonObject purchase : purchases(user, "CARDS", null)) {
            String date = Store.str(purchase, "date");
            String month = date.substring(0, 4) + date.substring(5, 7);
            if (from != null && month.compareTo(from) < 0 || to != null && month.compareTo(to) > 0) {
                continue;
            }
            byCard.computeIfAbsent(Store.str(purchase, "bin") + "|" + Store.str(purchase, "cardNumber"), key -> new ArrayList<>()).add(purchase);
        }
        JsonArray bins = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> entry : byCard.entrySet()) {
            JsonObject expenses = summarise(entry.getValue());
            JsonObject bin = new JsonObject();
            bin.addProperty("idBin", entry.getKey().substring(0, entry.getKey().indexOf('|')));
            bin.addProperty("cardNumber", entry.getKey().substring(entry.getKey().indexOf('|') + 1));
            bin.add("totalByYears", expenses.get("totalByYears"));
            bin.add("products", expenses.get("products"));
            bins.add(bin);
        }
        JsonObject response = new JsonObject();
        response.addProperty("id_client", call.param("id_client"));
        response.add("consumptionsByBin", bins);
        call.json(200, response);
    }

    // ---------------------------------------------------------------- promotions

    /**
     * The promotions of the language's market that are running today; members' promotions only
     * for the signed-in customer they were made for (customerId or the caller's pager).
     */
    private void promotions(Call call) throws IOException {
        String language = call.param("lang");
        String market = Store.market(language);
        JsonObject caller = store.callerOf(call);
        String customer = call.param("customerId");
        if (customer == null && caller != null) {
            customer = Store.str(Store.profile(caller), "pager");
        }
        String today = new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.US).format(new java.util.Date());
        JsonArray list = new JsonArray();
        for (JsonElement element : store.seedArray("promotions")) {
            JsonObject promotion = element.getAsJsonObject();
            if (!market.equals(Store.str(promotion, "country"))
                    || today.compareTo(Store.str(promotion, "fini")) < 0 || today.compareTo(Store.str(promotion, "ffin")) > 0) {
                continue;
            }
            if (promotion.get("socio").getAsBoolean()) {
                boolean forCustomer = false;
                if (customer != null && promotion.has("customers")) {
                    for (JsonElement id : promotion.getAsJsonArray("customers")) {
                        forCustomer |= id.getAsString().equals(customer);
                    }
                }
                if (!forCustomer) {
                    continue;
                }
            }
            JsonObject wire = promotion.deepCopy();
            wire.remove("country");
            wire.remove("customers");
            list.add(wire);
        }
        JsonObject data = new JsonObject();
        // "1" is the backend's answer to a request without a language.
        data.addProperty("responseCode", language == null ? "1" : "0");
        data.addProperty("responseDescription", language == null ? "Invalid request" : "OK");
        data.add("promotions", list);
        call.json(200, Store.envelope(data));
    }
}
