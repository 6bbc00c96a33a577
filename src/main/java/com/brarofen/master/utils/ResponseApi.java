package com.brarofen.master.utils;

import vg.a_2;

@gg.b_2
@gg.e_2(a_2.class)
@ug.a_2(topLevelClass = ResponseHelper.class)
public interface ResponseApi extends ResponseHelper.ConfigProvider {
}
