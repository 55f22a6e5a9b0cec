/*
 * Has no fields, so instances carry no data beyond their type.
 */
package com.teltedor.danabersama.data

class CardBindSuccessEvent
