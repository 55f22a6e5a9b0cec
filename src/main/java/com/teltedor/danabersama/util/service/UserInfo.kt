/*
 * Holds the signed-in user's profile as mutable, nullable properties that callers can update in
 * place.
 */
package com.teltedor.danabersama.util.service

/**
 * Only token has no default, so it must be given at construction. The other fields start as null,
 * 0 or an empty string, and readers must handle both null and those defaults.
 */
class UserInfo(

    var token: String?,//认证token

    /** 是否绑定手机号*/
    var hasBindMobile: String? = null,

    /** 用户状态*/
    var status: String? = null,

    /**
     * 用户是否禁用 default:0
     */
    var isDisabled: Int? = 0,

    /** 绑定的银行卡*/
    var bindBankCard: String? = null,

    /** 用户id default:"" */
    var userId: String? = "",

    var moblePhone: String? = null,//手机号

    /** 角色*/
    var userIdentity: String? = "",

    /**
     * 是否为分销商
     */
    var isDistributor: Int? = 0,

    //注册时间
    var registrationTime: Long? = 0,

    //性别 default:""
    var gender: String? = "",

    //学校名称 default:""
    var schoolName: String? = "",

    //渠道码 default:""
    var channelCode: String? = "",

    var isFromBD: Int? = 0,

    var hasLender: Int? = 0,
    var lenderAuditStatus: Int? = 0,

    var enablePendant: Int? = 0,
    //图片地址
    var pendantIconUrl: String? = "",
    //掛件地址
    var pendantUrl: String? = "",
    var nik: String? = "",
    var fullName: String? = "",
    //邮箱
    var email: String? = "",
    var tekenajaEmail: String? = "",
    var birthPlace: String? = "",
    var birthDate: String? = ""

)
