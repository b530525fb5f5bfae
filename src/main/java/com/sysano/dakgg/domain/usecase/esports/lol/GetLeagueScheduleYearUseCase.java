/*
 * Keeps an esports repository and, on each invoke, wraps a new
 * GetLeagueScheduleYearUseCase$invoke$2 holding this use case and the league id into an l; no year
 * is passed.
 */
package com.sysano.dakgg.domain.usecase.esports.lol;

import dd.l;

import repository.EsportsRepository;

import com.sysano.dakgg.data.repository.remote.esports.EsportsRemoteRepository;

// 리그 일정에 대한 연도별 데이터를 가져옵니다.
public final class GetLeagueScheduleYearUseCase {
  public final EsportsRepository repository;

  public GetLeagueScheduleYearUseCase(EsportsRemoteRepository repository) {
    this.repository = repository;
  }

  public final l invoke(String leagueId) {
    return new l<>(new GetLeagueScheduleYearUseCase$invoke$2(this, leagueId, null));
  }
}
