/*
 * Keeps an esports repository and, on each invoke, wraps a new
 * GetLeagueScheduleMonthUseCase$invoke$2 holding this use case, the league id and the month into
 * an l.
 */
package com.sysano.dakgg.domain.usecase.esports.lol;

import dd.l;

import repository.EsportsRepository;

import com.sysano.dakgg.data.repository.remote.esports.EsportsRemoteRepository;

// 선택한 월의 경기 일정을 가져옵니다.
public final class GetLeagueScheduleMonthUseCase {
  public final EsportsRepository repository;

  public GetLeagueScheduleMonthUseCase(EsportsRemoteRepository repository) {
    this.repository = repository;
  }

  public final l invoke(String leagueId, int month) {
    return new l<>(
          new GetLeagueScheduleMonthUseCase$invoke$2(this, leagueId, month, null));
  }
}
