package com.teltedor.danabersama.data.bean

/**
 * One entry of HomePageLoanRec.products; no field of it is read.
 */
class Product
