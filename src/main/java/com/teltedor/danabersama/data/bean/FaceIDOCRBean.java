/*
 * Holds the result of reading an identity card as a tree of plain getters and setters. The outer
 * object keeps a request id, an integer result, a time_used count, two image strings and nineteen
 * nested holders, each pairing a String result with a double confidence. Nothing is computed or
 * validated: every value is whatever the last setter stored, unset references stay null and unset
 * numbers stay zero. Readers call an outer getter to reach a holder, then call getResult or
 * getConfidence on it.
 */
package com.teltedor.danabersama.data.bean;

public class FaceIDOCRBean {
    /**
     * Every nested holder reference starts null and stays null until its setter runs, so a chain
     * such as getAddress_area().getResult() throws NullPointerException on a bean where that part
     * was never set; check the holder before reading it.
     */
    private AddressAreaBean address_area;
    private AddressBuildingBean address_building;
    private AddressDistrictsBean address_districts;
    private AddressQuartersBean address_quarters;
    private BirthPlaceBean birth_place;
    private BirthdayBean birthday;
    private BloodTypeBean blood_type;
    private FaithBean faith;
    private GenderBean gender;
    /**
     * The two image fields are bare Strings rather than holders, so there is no confidence value
     * to read for them.
     */
    private String idcard_face_image;
    private String idcard_image;
    private IdcardNumberBean idcard_number;
    private IssuedAreaBean issued_area;
    private IssuedCityBean issued_city;
    private IssuedProvinceBean issued_province;
    private MarriageTypeBean marriage_type;
    private NameBean name;
    private NationalityBean nationality;
    private ProfessionBean profession;
    /**
     * Stored as given, with no holder and no confidence attached.
     */
    private String request_id;
    /**
     * This int result is separate from the String result inside each nested holder. It defaults to
     * 0, so a bean whose result was never set reads the same as one explicitly set to 0.
     */
    private int result;
    /**
     * Defaults to 0 when never set; the code fixes no unit or range for it.
     */
    private int time_used;
    private ValidEndBean valid_end;
    private ValidStartBean valid_start;

    /**
     * Getters hand back the stored holder itself, not a copy, so changes made through the returned
     * object show up in later reads from this bean.
     */
    public AddressAreaBean getAddress_area() {
        return address_area;
    }

    public AddressBuildingBean getAddress_building() {
        return address_building;
    }

    public AddressDistrictsBean getAddress_districts() {
        return address_districts;
    }

    public AddressQuartersBean getAddress_quarters() {
        return address_quarters;
    }

    public BirthPlaceBean getBirth_place() {
        return birth_place;
    }

    public BirthdayBean getBirthday() {
        return birthday;
    }

    public BloodTypeBean getBlood_type() {
        return blood_type;
    }

    public FaithBean getFaith() {
        return faith;
    }

    public GenderBean getGender() {
        return gender;
    }

    public String getIdcard_face_image() {
        return idcard_face_image;
    }

    public String getIdcard_image() {
        return idcard_image;
    }

    public IdcardNumberBean getIdcard_number() {
        return idcard_number;
    }

    public IssuedAreaBean getIssued_area() {
        return issued_area;
    }

    public IssuedCityBean getIssued_city() {
        return issued_city;
    }

    public IssuedProvinceBean getIssued_province() {
        return issued_province;
    }

    public MarriageTypeBean getMarriage_type() {
        return marriage_type;
    }

    public NameBean getName() {
        return name;
    }

    public NationalityBean getNationality() {
        return nationality;
    }

    public ProfessionBean getProfession() {
        return profession;
    }

    public String getRequest_id() {
        return request_id;
    }

    /**
     * Returns the top-level int, not the text of any nested holder.
     */
    public int getResult() {
        return result;
    }

    public int getTime_used() {
        return time_used;
    }

    public ValidEndBean getValid_end() {
        return valid_end;
    }

    public ValidStartBean getValid_start() {
        return valid_start;
    }

    /**
     * Setters store the reference as passed, with no copy and no null check. Passing null clears
     * that part, and one holder set on two beans is shared, so an edit through either bean is seen
     * by both.
     */
    public void setAddress_area(AddressAreaBean address_area) {
        this.address_area = address_area;
    }

    public void setAddress_building(AddressBuildingBean address_building) {
        this.address_building = address_building;
    }

    public void setAddress_districts(AddressDistrictsBean address_districts) {
        this.address_districts = address_districts;
    }

    public void setAddress_quarters(AddressQuartersBean address_quarters) {
        this.address_quarters = address_quarters;
    }

    public void setBirth_place(BirthPlaceBean birth_place) {
        this.birth_place = birth_place;
    }

    public void setBirthday(BirthdayBean birthday) {
        this.birthday = birthday;
    }

    public void setBlood_type(BloodTypeBean blood_type) {
        this.blood_type = blood_type;
    }

    public void setFaith(FaithBean faith) {
        this.faith = faith;
    }

    public void setGender(GenderBean gender) {
        this.gender = gender;
    }

    public void setIdcard_face_image(String idcard_face_image) {
        this.idcard_face_image = idcard_face_image;
    }

    public void setIdcard_image(String idcard_image) {
        this.idcard_image = idcard_image;
    }

    public void setIdcard_number(IdcardNumberBean idcard_number) {
        this.idcard_number = idcard_number;
    }

    public void setIssued_area(IssuedAreaBean issued_area) {
        this.issued_area = issued_area;
    }

    public void setIssued_city(IssuedCityBean issued_city) {
        this.issued_city = issued_city;
    }

    public void setIssued_province(IssuedProvinceBean issued_province) {
        this.issued_province = issued_province;
    }

    public void setMarriage_type(MarriageTypeBean marriage_type) {
        this.marriage_type = marriage_type;
    }

    public void setName(NameBean name) {
        this.name = name;
    }

    public void setNationality(NationalityBean nationality) {
        this.nationality = nationality;
    }

    public void setProfession(ProfessionBean profession) {
        this.profession = profession;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    /**
     * Any int is accepted; no range is enforced.
     */
    public void setResult(int result) {
        this.result = result;
    }

    /**
     * Negative values are accepted as well; nothing checks them.
     */
    public void setTime_used(int time_used) {
        this.time_used = time_used;
    }

    public void setValid_end(ValidEndBean valid_end) {
        this.valid_end = valid_end;
    }

    public void setValid_start(ValidStartBean valid_start) {
        this.valid_start = valid_start;
    }

    /**
     * Every nested holder has this same shape. Being static, it can be created without an outer
     * instance, as new FaceIDOCRBean.AddressAreaBean(). Until set, confidence is 0.0 and result is
     * null.
     */
    public static class AddressAreaBean {
        private double confidence;
        private String result;

        /**
         * No range is enforced on confidence, so negative values, values above 1 and NaN are all
         * stored and returned unchanged.
         */
        public double getConfidence() {
            return confidence;
        }

        public String getResult() {
            return result;
        }

        public void setConfidence(double confidence) {
            this.confidence = confidence;
        }

        /**
         * Null is accepted and later returned by getResult.
         */
        public void setResult(String result) {
            this.result = result;
        }
    }

    /**
     * Same fields as AddressAreaBean, but a separate type, so an instance of one cannot be passed
     * to the other's setter, and code that reads confidence across several parts must handle each
     * holder type on its own.
     */
    public static class AddressBuildingBean {
        private double confidence;
        private String result;

        public double getConfidence() {
            return confidence;
        }

        public String getResult() {
            return result;
        }

        public void setConfidence(double confidence) {
            this.confidence = confidence;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }

    public static class AddressDistrictsBean {
        private double confidence;
        private String result;

        public double getConfidence() {
            return confidence;
        }

        public String getResult() {
            return result;
        }

        public void setConfidence(double confidence) {
            this.confidence = confidence;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }

    public static class AddressQuartersBean {
        private double confidence;
        private String result;

        public double getConfidence() {
            return confidence;
        }

        public String getResult() {
            return result;
        }

        public void setConfidence(double confidence) {
            this.confidence = confidence;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }

    public static class BirthPlaceBean {
        private double confidence;
        private String result;

        public double getConfidence() {
            return confidence;
        }

        public String getResult() {
            return result;
        }

        public void setConfidence(double confidence) {
            this.confidence = confidence;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }

    /**
     * The birthday is kept as text, not a date type, so no parsing or format check happens when it
     * is set.
     */
    public static class BirthdayBean {
        private double confidence;
        private String result;

        public double getConfidence() {
            return confidence;
        }

        public String getResult() {
            return result;
        }

        public void setConfidence(double confidence) {
            this.confidence = confidence;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }

    public static class BloodTypeBean {
        private double confidence;
        private String result;

        public double getConfidence() {
            return confidence;
        }

        public String getResult() {
            return result;
        }

        public void setConfidence(double confidence) {
            this.confidence = confidence;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }

    public static class FaithBean {
        private double confidence;
        private String result;

        public double getConfidence() {
            return confidence;
        }

        public String getResult() {
            return result;
        }

        public void setConfidence(double confidence) {
            this.confidence = confidence;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }

    /**
     * Gender is free text rather than an enum, so any string, including an empty one, is stored.
     */
    public static class GenderBean {
        private double confidence;
        private String result;

        public double getConfidence() {
            return confidence;
        }

        public String getResult() {
            return result;
        }

        public void setConfidence(double confidence) {
            this.confidence = confidence;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }

    /**
     * The card number is a String, so leading zeros are kept and no length or digit check is made.
     */
    public static class IdcardNumberBean {
        private double confidence;
        private String result;

        public double getConfidence() {
            return confidence;
        }

        public String getResult() {
            return result;
        }

        public void setConfidence(double confidence) {
            this.confidence = confidence;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }

    public static class IssuedAreaBean {
        private double confidence;
        private String result;

        public double getConfidence() {
            return confidence;
        }

        public String getResult() {
            return result;
        }

        public void setConfidence(double confidence) {
            this.confidence = confidence;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }

    public static class IssuedCityBean {
        private double confidence;
        private String result;

        public double getConfidence() {
            return confidence;
        }

        public String getResult() {
            return result;
        }

        public void setConfidence(double confidence) {
            this.confidence = confidence;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }

    public static class IssuedProvinceBean {
        private double confidence;
        private String result;

        public double getConfidence() {
            return confidence;
        }

        public String getResult() {
            return result;
        }

        public void setConfidence(double confidence) {
            this.confidence = confidence;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }

    public static class MarriageTypeBean {
        private double confidence;
        private String result;

        public double getConfidence() {
            return confidence;
        }

        public String getResult() {
            return result;
        }

        public void setConfidence(double confidence) {
            this.confidence = confidence;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }

    /**
     * The name is one string; nothing splits it into parts.
     */
    public static class NameBean {
        private double confidence;
        private String result;

        public double getConfidence() {
            return confidence;
        }

        public String getResult() {
            return result;
        }

        public void setConfidence(double confidence) {
            this.confidence = confidence;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }

    public static class NationalityBean {
        private double confidence;
        private String result;

        public double getConfidence() {
            return confidence;
        }

        public String getResult() {
            return result;
        }

        public void setConfidence(double confidence) {
            this.confidence = confidence;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }

    public static class ProfessionBean {
        private double confidence;
        private String result;

        public double getConfidence() {
            return confidence;
        }

        public String getResult() {
            return result;
        }

        public void setConfidence(double confidence) {
            this.confidence = confidence;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }

    /**
     * The end of validity is plain text; nothing compares it with valid_start or checks that it
     * comes later.
     */
    public static class ValidEndBean {
        private double confidence;
        private String result;

        public double getConfidence() {
            return confidence;
        }

        public String getResult() {
            return result;
        }

        public void setConfidence(double confidence) {
            this.confidence = confidence;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }

    /**
     * Stored independently of ValidEndBean, so the two may be set in any order or left unset.
     */
    public static class ValidStartBean {
        private double confidence;
        private String result;

        public double getConfidence() {
            return confidence;
        }

        public String getResult() {
            return result;
        }

        public void setConfidence(double confidence) {
            this.confidence = confidence;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }
}
