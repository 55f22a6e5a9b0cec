/*
 * Subclassing Gson's TypeToken keeps ArrayList<HomeItemIcon>'s element type available at runtime
 * despite erasure.
 */
package com.teltedor.danabersama.ui.fragment.main

import com.google.gson.reflect.TypeToken
import com.teltedor.danabersama.data.bean.HomeItemIcon
import java.util.ArrayList

internal class HomeItemIconListType : TypeToken<ArrayList<HomeItemIcon>>()
