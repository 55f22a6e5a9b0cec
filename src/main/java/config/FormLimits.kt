/*
 * Exposes fixed input-length limits through companion getters, so callers read them without
 * creating an instance.
 */
package config

class FormLimits {
    companion object {
        fun getMinPhoneLength(): Int {
            return minPhoneLength
        }

        fun getMaxPhoneLength(): Int {
            return maxPhoneLength
        }

        fun getMaxNameLength(): Int {
            return maxNameLength
        }

        fun getMaxAddressLength(): Int {
            return maxAddressLength
        }

        fun getMaxEmailLength(): Int {
            return maxEmailLength
        }

        /**
         * A phone number must be 10 to 15 characters long. For name, address and email, only a
         * maximum is exposed.
         */
        private val minPhoneLength: Int = 10
        private val maxPhoneLength: Int = 15
        private val maxNameLength: Int = 20
        private val maxAddressLength: Int = 30
        private val maxEmailLength: Int = 31

        /**
         * These two have no getter, so only the companion can reach them.
         */
        private val minAddressLength: Int = 29
        private val maxDescriptionLength: Int = 38

    }
}
