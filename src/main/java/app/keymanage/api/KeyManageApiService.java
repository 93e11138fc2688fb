package app.keymanage.api;

import h.a.d_2;

import k.h0;

import n.k0.m_2;

import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.basic.appserver.AppServerBaseApiRet;

/**
 * Paths here are relative and resolve against the base URL handed to KeyManageApi.
 */
public interface KeyManageApiService
{
    /**
     * 获取某种类型的key
     */
    @m_2("keyManage/getKeyInfoByType")
    d_2<AppServerBaseApiRet<KmKeyInfo>> getKeyInfoByType(@n.k0.a h0 body);

}
