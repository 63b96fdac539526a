/*
 * Maps each consent kind to one string key in configKey. Keys repeat: POLICY_PRIVACY,
 * POLICY_PRIVACY_CARD_NOMINATION_SP, POLICY_PRIVACY_PTV_CARD_REQUEST_SP and the last constant
 * share one key, and the matching SP and PT pairs share theirs too. A key therefore cannot be
 * mapped back to a single constant.
 */
package app.legal.collectives;

public enum ConsentType {
    POLICY_PRIVACY("cnf_id_politica_privacidad"),
    LEGAL_BASES_COLLECTIVES("cnf_id_legal_colectivo"),
    LEGAL_BASES_CARD_NOMINATION_SP("cnf_id_base_legal_ptv"),
    LEGAL_BASES_CARD_NOMINATION_PT("cnf_id_base_legal_pev"),
    POLICY_PRIVACY_CARD_NOMINATION_SP("cnf_id_politica_privacidad"),
    POLICY_PRIVACY_CARD_NOMINATION_PT("cnf_id_politica_privacidad_pt"),
    LEGAL_BASES_PTV_CARD_REQUEST_SP("cnf_id_base_legal_ptv"),
    LEGAL_BASES_PTV_CARD_REQUEST_PT("cnf_id_base_legal_pev"),
    POLICY_PRIVACY_PTV_CARD_REQUEST_SP("cnf_id_politica_privacidad"),
    POLICY_PRIVACY_PTV_CARD_REQUEST_PT("cnf_id_politica_privacidad_pt"),
    LEGAL_BASES_CARREFOUR_CARD_VINCULATION("cnf_id_base_legal_cf4"),
    POLICY_PRIVACY_CARREFOUR_CARD_VINCULATION("cnf_id_politica_privacidad");
    
    public String configKey;

    ConsentType(String configKey) {
        this.configKey = configKey;
    }
}
