package app.remoteconfig

object RemoteConfigDefaults {
    /**
     * Fallback values by key. The state lists are JSON array strings, so readers must parse them.
     * The dialog count is stored as an Int, not a Long.
     */
    val defaults: Map<String, Any> = mapOf(
        "queue_position" to true,
        "whatsapp_trato" to "https://api.whatsapp.com/send?phone=5500000000000",
        "pagbem_phone_number" to "800 000 0000",
        "validate_nfc_cashback" to true,
        "rodobank_phone_number" to "800 000 0001",
        "show_register_dialog_on_freight_list" to false,
        "freight_aggregator_home_dialog_num_times" to 3,
        "freight_aggregator_home_dialog_enabled" to false,
        "freight_aggregator_concierge_enabled" to false,
        //Lista de estados origem permitidos para agregador
        "freight_aggregator_origin_enabled_states" to "[\"sp\", \"rj\"]",
        //Lista de estados destino permitidos para agregador
        "freight_aggregator_destination_enabled_states" to "[\"sp\", \"rj\"]",
        // Ativar fluxo onde o caminhoneiro escolhe a UF que deseja trabalhar
        "freight_aggregator_state_filters_enabled" to false
    )
}
