// Configuration lists of the stand-in server: dictionary, district tree, schools and their specialties.
package stubs.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Catalog {
    /** type, "English|Indonesian" group name, then key, "English|Indonesian" value pairs (DictionaryRec, DictionBean). */
    private static final String[][] DICTIONARY = {
        {"USER_IDENTITY", "Identity|Identitas", "office_worker", "Office worker|Karyawan", "student", "Student|Mahasiswa"},
        {"EDUCATION_STATUS", "Education|Pendidikan", "senior_high_school", "Senior high school|SMA",
            "diploma", "Diploma|Diploma", "bachelor", "Bachelor|Sarjana (S1)", "master", "Master|Magister (S2)"},
        {"STUDENT_EDUCATION", "Study level|Jenjang studi", "diploma", "Diploma|Diploma",
            "bachelor", "Bachelor|Sarjana (S1)", "master", "Master|Magister (S2)", "others", "Others|Lainnya"},
        {"LEARNING_STATUS", "Study status|Status studi", "studying", "Studying|Masih kuliah",
            "on_leave", "On leave|Cuti", "graduated", "Graduated|Lulus"},
        {"GENDER", "Gender|Jenis kelamin", "male", "Male|Laki-laki", "female", "Female|Perempuan"},
        {"RELIGION", "Religion|Agama", "islam", "Islam|Islam", "protestant", "Protestant|Kristen Protestan",
            "catholic", "Catholic|Katolik", "hindu", "Hindu|Hindu", "buddhist", "Buddhist|Buddha",
            "confucian", "Confucian|Konghucu"},
        {"MARRIAGE_STATUS", "Marital status|Status pernikahan", "single", "Single|Belum menikah",
            "married", "Married|Menikah", "divorced", "Divorced|Cerai"},
        {"RESIDENCE_STATUS", "Residence|Status tempat tinggal", "own_house", "Own house|Rumah sendiri",
            "rented", "Rented|Sewa", "family_house", "Family house|Rumah keluarga", "dormitory", "Dormitory|Asrama"},
        {"CHILDREN_NUMBER", "Children|Jumlah anak", "0", "None|Tidak ada", "1", "1|1", "2", "2|2",
            "3", "3 or more|3 atau lebih"},
        {"JOB_TYPE", "Occupation|Pekerjaan", "private_employee", "Private employee|Karyawan swasta",
            "civil_servant", "Civil servant|Pegawai negeri", "business_owners", "Business owner|Pemilik usaha",
            "freelancer", "Freelancer|Pekerja lepas", "no_occupation", "No occupation|Tidak bekerja"},
        {"INCOME_SOURCE", "Income source|Sumber penghasilan", "salary", "Salary|Gaji", "business", "Business|Usaha",
            "family", "Family support|Dukungan keluarga", "scholarship", "Scholarship|Beasiswa"},
        {"INDUSTRY_TYPE", "Industry|Industri", "trade", "Trade|Perdagangan", "manufacturing", "Manufacturing|Manufaktur",
            "finance", "Finance|Keuangan", "education", "Education|Pendidikan", "other", "Other|Lainnya"},
        {"ORGANIZATION_TYPE", "Company type|Jenis perusahaan", "private", "Private company|Perusahaan swasta",
            "state_owned", "State-owned|BUMN", "government", "Government|Pemerintah", "other", "Other|Lainnya"},
        {"ONBOARD_AGE", "Years at work|Lama bekerja", "under_1_year", "Under 1 year|Kurang dari 1 tahun",
            "1_to_3_years", "1 to 3 years|1 sampai 3 tahun", "over_3_years", "Over 3 years|Lebih dari 3 tahun"},
        {"CONTACT_TIME", "Contact time|Waktu dihubungi", "morning", "Morning|Pagi", "afternoon", "Afternoon|Siang",
            "evening", "Evening|Malam"},
        {"RELATIONSHIP_TYPE", "Relationship|Hubungan", "parents", "Parents|Orang tua", "spouse", "Spouse|Pasangan",
            "relatives", "Relatives|Saudara", "colleague", "Colleague|Rekan kerja", "friends", "Friends|Teman",
            "roommate", "Roommate|Teman sekamar", "classmate", "Classmate|Teman sekelas", "lover", "Partner|Pacar"},
        {"LOAN_USAGE", "Loan purpose|Tujuan pinjaman", "daily_needs", "Daily needs|Kebutuhan sehari-hari",
            "education", "Education|Pendidikan", "business_capital", "Business capital|Modal usaha",
            "medical", "Medical|Kesehatan", "others", "Others|Lainnya"},
        {"FEEDBACK_CATEGORY", "Feedback|Masukan", "app", "App problem|Masalah aplikasi", "loan", "Loan|Pinjaman",
            "repayment", "Repayment|Pembayaran", "others", "Others|Lainnya"},
        {"BILL_STATUS", "Bill status|Status tagihan", "01", "Overdue|Terlambat", "02", "Due now|Jatuh tempo",
            "03", "Not due|Belum jatuh tempo", "overdue", "Overdue|Terlambat", "unpaid", "Unpaid|Belum dibayar",
            "paid", "Paid|Lunas"},
        {"APP_TXN_ORDER_TYPE", "Transaction type|Jenis transaksi", "cash_loan", "Cash loan|Pinjaman tunai"},
        {"PAY_LATER_PRODUCT_TYPE", "Instalment product|Produk cicilan", "payday_loan", "Payday loan|Pinjaman gajian",
            "cash_instalment", "Cash instalment|Cicilan tunai", "pay_later_loan", "Pay later|Bayar nanti"},
        {"APP_TXN_ORDER_STATUS", "Transaction status|Status transaksi", "txn_processing", "Processing|Diproses",
            "txn_reviewing", "Under review|Ditinjau", "txn_rejected", "Rejected|Ditolak", "txn_cancelled", "Cancelled|Dibatalkan",
            "funding_processing", "Disbursing|Pencairan", "funding_successful", "Disbursed|Dicairkan",
            "funding_fail", "Disbursement failed|Pencairan gagal", "loan_rejected", "Rejected|Ditolak",
            "loan_closed", "Paid off|Lunas"},
        {"RPMT_APPLY_FAIL_REASON_CODE", "Repayment failure|Pembayaran gagal", "va_expired",
            "Virtual account expired|Virtual account kedaluwarsa", "va_cancelled", "Virtual account cancelled|Virtual account dibatalkan"},
        {"BUSINESS_TYPE", "Business|Jenis bisnis", "cash_loan", "Cash loan|Pinjaman tunai",
            "payday_loan", "Payday loan|Pinjaman gajian", "cash_instalment", "Cash instalment|Cicilan tunai",
            "pay_later_loan", "Pay later|Bayar nanti"},
        {"COUPON_TYPE", "Coupon|Kupon", "interest_free", "Interest free|Bebas bunga",
            "fixed_amount", "Fixed amount|Potongan tetap", "discount", "Discount|Diskon"},
        {"SERVICE_CHARGE_TYPE", "Charges|Biaya", "interest", "Interest|Bunga", "service_fee", "Service fee|Biaya layanan",
            "vat", "VAT|PPN", "overdue_fee", "Overdue fee|Denda keterlambatan", "admin_fee", "Admin fee|Biaya admin"},
        {"WHOLESALE_FEE_CATALOG", "Fees at payout|Biaya pencairan", "admin_fee", "Admin fee|Biaya admin"},
        {"LOWER_CREDIT_AMOUNT", "Why not the lower amount|Alasan menolak jumlah lebih kecil",
            "amount_too_low", "The amount is too low|Jumlahnya terlalu kecil",
            "no_longer_needed", "I no longer need a loan|Saya tidak butuh pinjaman lagi", "others", "Others|Lainnya"},
        {"COUPON_APPLICABLE_BUSINESS_TYPE", "Coupon use|Penggunaan kupon", "cash_loan", "Cash loan|Pinjaman tunai"},
        {"COMMODITY_STATUS", "Investment status|Status investasi", "10", "Funding|Penggalangan dana",
            "20", "Funding|Penggalangan dana", "30", "Repaying|Dalam pembayaran", "40", "Settled|Lunas"},
        {"INVEST_ORDER_SOURCE", "Order source|Sumber pesanan", "TRANSACTION", "Transaction|Transaksi",
            "LENDING", "Lending|Pendanaan", "REFUND", "Repayment |Pengembalian ", "RDL_TRANSACTION", "RDL account|Rekening RDL"},
        {"INVEST_TRANS_TYPE", "Transaction|Transaksi", "WITHDRAW", "Withdrawal|Penarikan", "TOP_UP", "Top up|Isi saldo",
            "RDL_TOP_UP", "Top up|Isi saldo", "RDL_WITHDRAW", "Withdrawal|Penarikan",
            "RDL_WITHDRAW_CHARGING", "Withdrawal charge|Biaya penarikan"},
        {"LENDING_ORDER_TYPE", "Lending|Pendanaan", "LENDING", "Lending|Pendanaan"},
        {"INVEST_TRANS_OP_TYPE", "Operation|Operasi", "20", " done| selesai", "50", " failed| gagal", "60", " returned| dikembalikan"},
    };

    /** Province, then "City: district, district, ..." (ProvinceRec, CityRec, DistrictRec). */
    private static final String[][] DISTRICTS = {
        {"DKI Jakarta", "Jakarta Selatan: Kebayoran Baru, Tebet, Setiabudi, Pancoran",
            "Jakarta Pusat: Gambir, Menteng, Tanah Abang", "Jakarta Barat: Grogol Petamburan, Kebon Jeruk, Cengkareng"},
        {"Jawa Barat", "Kota Bandung: Coblong, Sukajadi, Lengkong", "Kota Bekasi: Bekasi Barat, Bekasi Timur, Medan Satria",
            "Kota Bogor: Bogor Tengah, Bogor Utara, Tanah Sareal"},
        {"Jawa Tengah", "Kota Semarang: Semarang Tengah, Candisari, Banyumanik", "Kota Surakarta: Laweyan, Banjarsari, Jebres"},
        {"Jawa Timur", "Kota Surabaya: Gubeng, Tegalsari, Wonokromo", "Kota Malang: Klojen, Lowokwaru, Blimbing"},
        {"Banten", "Kota Tangerang: Cipondoh, Karawaci, Ciledug", "Kota Tangerang Selatan: Serpong, Ciputat, Pamulang"},
        {"DI Yogyakarta", "Kota Yogyakarta: Gondokusuman, Jetis, Umbulharjo", "Kabupaten Sleman: Depok, Mlati, Ngaglik"},
        {"Bali", "Kota Denpasar: Denpasar Selatan, Denpasar Utara, Denpasar Barat", "Kabupaten Badung: Kuta, Kuta Selatan, Mengwi"},
        {"Sumatera Utara", "Kota Medan: Medan Baru, Medan Kota, Medan Petisah"},
    };

    /** Specialty id and name (ProfessionBean). */
    private static final String[][] SPECIALTIES = {
        {"1", "Akuntansi"}, {"2", "Manajemen"}, {"3", "Teknik Informatika"}, {"4", "Teknik Sipil"},
        {"5", "Kedokteran"}, {"6", "Hukum"}, {"7", "Ilmu Komunikasi"}, {"8", "Psikologi"},
        {"9", "Teknik Elektro"}, {"10", "Agribisnis"},
    };

    /** School id, name and the ids of its specialties (SchoolBean). */
    private static final String[][] SCHOOLS = {
        {"1001", "Universitas Indonesia", "1 2 3 5 6 7 8"},
        {"1002", "Institut Teknologi Bandung", "3 4 9"},
        {"1003", "Universitas Gadjah Mada", "1 2 4 5 6 8 10"},
        {"1004", "Institut Pertanian Bogor", "2 10"},
        {"1005", "Universitas Airlangga", "1 2 5 6 8"},
        {"1006", "Institut Teknologi Sepuluh Nopember", "3 4 9"},
        {"1007", "Universitas Padjadjaran", "1 2 5 6 7"},
        {"1008", "Universitas Diponegoro", "1 4 6 9"},
        {"1009", "Universitas Brawijaya", "2 3 7 10"},
        {"1010", "Universitas Bina Nusantara", "1 2 3 7"},
    };

    private Catalog() {
    }

    /** GET v1/common/dictionary-data/get: every group, in the language the client asks for. */
    static Reply dictionary(Request request) {
        int language = request.indonesian() ? 1 : 0;
        Map<String, Object> groups = new LinkedHashMap<>();
        for (String[] group : DICTIONARY) {
            List<Object> dictions = new ArrayList<>();
            for (int i = 2; i + 1 < group.length; i += 2) {
                dictions.add(Reply.fields("key", group[i], "value", group[i + 1].split("\\|")[language]));
            }
            groups.put(group[0], Reply.fields("type", group[0], "name", group[1].split("\\|")[language],
                    "dictions", dictions));
        }
        return Reply.ok(groups);
    }

    /** GET v1/common/district-area/list: provinces, their cities, their districts. */
    static Reply districts(Request request) {
        List<Object> provinces = new ArrayList<>();
        for (String[] province : DISTRICTS) {
            List<Object> cities = new ArrayList<>();
            for (int i = 1; i < province.length; i++) {
                String[] city = province[i].split(": ");
                List<Object> districts = new ArrayList<>();
                for (String district : city[1].split(", ")) {
                    districts.add(Reply.fields("name", district));
                }
                cities.add(Reply.fields("name", city[0], "children", districts));
            }
            provinces.add(Reply.fields("name", province[0], "children", cities));
        }
        return Reply.ok(provinces);
    }

    /** GET v1/common/school/list?schoolName=: the schools whose name contains schoolName (all when blank). */
    static Reply schools(Request request) {
        String name = request.param("schoolName").trim().toLowerCase(Locale.ROOT);
        List<Object> schools = new ArrayList<>();
        for (String[] school : SCHOOLS) {
            if (school[1].toLowerCase(Locale.ROOT).contains(name)) {
                schools.add(Reply.fields("id", school[0], "name", school[1]));
            }
        }
        return Reply.ok(schools);
    }

    /** GET v1/common/specialty/list?schoolId=: the specialties of that school (none for an unknown one). */
    static Reply specialties(Request request) {
        List<Object> specialties = new ArrayList<>();
        for (String[] school : SCHOOLS) {
            if (school[0].equals(request.param("schoolId"))) {
                List<String> ids = Arrays.asList(school[2].split(" "));
                for (String[] specialty : SPECIALTIES) {
                    if (ids.contains(specialty[0])) {
                        specialties.add(Reply.fields("id", Integer.parseInt(specialty[0]), "name", specialty[1]));
                    }
                }
            }
        }
        return Reply.ok(specialties);
    }
}
